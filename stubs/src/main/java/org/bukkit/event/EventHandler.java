// Stand-in for Bukkit's EventHandler (Spigot 1.13.2 API): marks a listener method.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
}
