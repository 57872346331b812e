// Stand-in for Minecraft's SoundManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
	private final List<class_1113> playing = new ArrayList<>();

	/**
	 * Only lists it; nothing is played.
	 */
	public void method_22140(class_1117 sound) {
		this.playing.add(sound);
	}

	public boolean method_4877(class_1113 sound) {
		return this.playing.contains(sound) && !(sound instanceof class_1117 tickable && tickable.method_4793());
	}
}
