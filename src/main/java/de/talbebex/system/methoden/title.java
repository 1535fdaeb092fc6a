/*
 * Sends a Minecraft title and subtitle to one player by writing title packets directly to the
 * player's server connection.
 */
package de.talbebex.system.methoden;

import net.minecraft.server.v1_13_R2.IChatBaseComponent;
import net.minecraft.server.v1_13_R2.PacketPlayOutTitle;
import net.minecraft.server.v1_13_R2.PlayerConnection;

import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class title {

    public static void sendTitle(Player p, Integer fadeIn, Integer stay, Integer fadeOut, String title1, String subTitle) {
        PlayerConnection con = ((CraftPlayer)p).getHandle().playerConnection;

        // Time
        PacketPlayOutTitle ppoTime = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, fadeIn, stay, fadeOut);
        // The timing packet goes first so that the fade in, stay and fade out values, in ticks,
        // apply to the text that follows.
        con.sendPacket(ppoTime);

        // The subtitle is sent before the title because the client shows a subtitle only together
        // with the next title; a null text is skipped.
        if (subTitle != null) {
            IChatBaseComponent TitleSub = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + subTitle + "\"}");
            PacketPlayOutTitle ppoSub = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, TitleSub);
            con.sendPacket(ppoSub);
        }
        if (title1 != null){
            IChatBaseComponent Title = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + title1 + "\"}");
            PacketPlayOutTitle ppoTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, Title);
            con.sendPacket(ppoTitle);
        }
    }
}
