// Stand-in for NMS PacketPlayOutTitle (1.13.2): an action and its text.
package net.minecraft.server.v1_13_R2;

public class PacketPlayOutTitle {
	public enum EnumTitleAction { TITLE, SUBTITLE, TIMES }

	final EnumTitleAction action;
	final IChatBaseComponent text;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) { this.action = action; this.text = text; }

	/**
	 * This stub ignores the fade-in, stay and fade-out times and keeps only the action and text,
	 * whereas the real packet stores those times and sends them to the client.
	 */
	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) { this(action, text); }
}
