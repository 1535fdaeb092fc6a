package de.talbebex.system.methoden;

import de.talbebex.system.main.Main;

import java.util.UUID;

public class playerData {

	private fileBauer fb;

	// The same per-player Users file that JoinListener counts "joined" in.
	public playerData(UUID uuid) {
		this.fb = new fileBauer("plugins//System//"+Main.getInstance().getName()+"//Users//", uuid.toString()+".yml");
	}

	public boolean isMuted() {
		return fb.getBoolean("muted");
	}

	public void setMuted(boolean muted) {
		fb.setValue("muted", muted);
		fb.save();
	}
}
