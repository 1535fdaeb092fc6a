// Stand-in for NMS IChatBaseComponent (1.13.2): the "text" of a JSON chat component.
package net.minecraft.server.v1_13_R2;

import java.util.regex.*;

public class IChatBaseComponent {
	final String text;

	IChatBaseComponent(String text) { this.text = text; }

	public static class ChatSerializer {
		private static final Pattern TEXT = Pattern.compile("\"text\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

		public static IChatBaseComponent a(String json) {
			Matcher m = TEXT.matcher(json);
			return new IChatBaseComponent(m.find() ? m.group(1).replaceAll("\\\\(.)", "$1") : "");
		}
	}
}
