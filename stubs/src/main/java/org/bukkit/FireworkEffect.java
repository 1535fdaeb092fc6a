// Stand-in for Bukkit's FireworkEffect (Spigot 1.13.2 API): an immutable effect made through its Builder.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FireworkEffect {
	public enum Type { BALL, BALL_LARGE, STAR, BURST, CREEPER }

	public static final class Builder {
		private boolean flicker, trail;
		private final List<Color> colors = new ArrayList<>(), fadeColors = new ArrayList<>();
		private Type type = Type.BALL;

		/**
		 * A null type is stored here, whereas Bukkit's builder throws IllegalArgumentException for
		 * it.
		 */
		public Builder with(Type type) { this.type = type; return this; }
		public Builder flicker(boolean flicker) { this.flicker = flicker; return this; }
		public Builder trail(boolean trail) { this.trail = trail; return this; }
		/**
		 * Null colours are added here, whereas Bukkit throws IllegalArgumentException for them.
		 */
		public Builder withColor(Color... colors) { this.colors.addAll(Arrays.asList(colors)); return this; }
		public Builder withFade(Color... colors) { fadeColors.addAll(Arrays.asList(colors)); return this; }

		public FireworkEffect build() {
			if (colors.isEmpty()) throw new IllegalStateException("Cannot make FireworkEffect without any color");
			return new FireworkEffect(this);
		}
	}

	private final boolean flicker, trail;
	private final List<Color> colors, fadeColors;
	private final Type type;

	private FireworkEffect(Builder b) {
		flicker = b.flicker;
		trail = b.trail;
		colors = Collections.unmodifiableList(new ArrayList<>(b.colors));
		fadeColors = Collections.unmodifiableList(new ArrayList<>(b.fadeColors));
		type = b.type;
	}

	public static Builder builder() { return new Builder(); }
}
