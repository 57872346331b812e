/*
 * Keeps at most one slide sound instance per shell entity id. A new one starts only when none is
 * tracked, or when the sound manager reports that the tracked one is no longer playing.
 */
package peltatra.tortoises.client;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1113;
import net.minecraft.class_310;

import peltatra.tortoises.entity.TortoiseShellEntity;

@Environment(EnvType.CLIENT)
public final class TortoiseShellClientSounds {
	/**
	 * Maps an entity id to its current sound instance. Entries are replaced by ensureSlideSound
	 * and removed only by forgetSlideSound.
	 */
	private static final Int2ObjectMap<TortoiseShellSlideSoundInstance> ACTIVE = new Int2ObjectOpenHashMap<>();

	private TortoiseShellClientSounds() {
	}

	public static void playSlideSound(TortoiseShellEntity shell) {
		// Only a world where method_8608() is true starts a sound.
		if (shell.method_37908().method_8608()) {
			ensureSlideSound(shell);
		}
	}

	public static void ensureSlideSound(TortoiseShellEntity shell) {
		int id = shell.method_5628();
		TortoiseShellSlideSoundInstance existing = ACTIVE.get(id);
		if (existing != null && isPlaying(existing)) {
			return;
		}
		TortoiseShellSlideSoundInstance sound = new TortoiseShellSlideSoundInstance(shell);
		ACTIVE.put(id, sound);
		class_310.method_1551().method_1483().method_22140(sound);
	}

	public static void forgetSlideSound(int entityId) {
		// Drops the tracking entry without calling the sound manager.
		ACTIVE.remove(entityId);
	}

	private static boolean isPlaying(class_1113 sound) {
		return class_310.method_1551().method_1483().method_4877(sound);
	}
}
