// Stand-in for the game's Component: a literal text or a translation key, and its style.
package net.minecraft.network.chat;

import java.util.List;

import net.minecraft.ChatFormatting;

public class Component {
	private final String text;
	private List<ChatFormatting> style = List.of();

	private Component(String text) { this.text = text; }

	public static Component literal(String text) { return new Component(text); }
	public static Component translatable(String key) { return new Component(key); }

	public Component withStyle(ChatFormatting... formats) { style = List.of(formats); return this; }
	public List<ChatFormatting> getStyle() { return style; }
	public String getString() { return text; }
}
