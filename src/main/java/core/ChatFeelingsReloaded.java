/*
 * Acts as the plugin's entry point: it wires each feeling command to its executor, registers the
 * join listener, and manages config.yml plus a separate messages.yml whose text every command
 * reads through msg(). On enable, msg() loads and caches the messages file first, then savemsg()
 * copies the bundled messages.yml to the data folder if absent, and cnf() writes config.yml with
 * its defaults. On a first run the cached messages are read before the file exists, so lookups
 * fall back to the jar defaults attached in rlmsg().
 */
package core;

import commands.ChatFeelings;
import commands.actions.Highfive;
import commands.actions.Hug;
import commands.actions.Lick;
import commands.actions.Love;
import commands.actions.Punch;
import commands.actions.Slap;
import commands.actions.Snuggle;
import commands.emotions.Angry;
import commands.emotions.Annoyed;
import commands.emotions.Excited;
import commands.emotions.Happy;
import commands.emotions.Loved;
import commands.emotions.Sad;

import events.DeveloperJoin;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatFeelingsReloaded extends JavaPlugin {
	/**
	 * Each executor and the listener are built once, as fields, with this plugin, so they can call
	 * msg() whenever a command runs.
	 */
	private DeveloperJoin dj = new DeveloperJoin(this);
	private ChatFeelings cf = new ChatFeelings(this);
	private Hug hug = new Hug(this);
	private Snuggle snuggle = new Snuggle(this);
	private Love love = new Love(this);
	private Highfive hf = new Highfive(this);
	private Slap slap = new Slap(this);
	private Punch punch = new Punch(this);
	private Lick lick = new Lick(this);
	private Sad sad = new Sad(this);
	private Happy happy = new Happy(this);
	private Excited excited = new Excited(this);
	private Angry angry = new Angry(this);
	private Annoyed annoyed = new Annoyed(this);
	private Loved loved = new Loved(this);
	public void onEnable() {
		getLogger().info("ChatFeelings RELOADED - Creating Plugin.");
		getLogger().info("ChatFeelings RELOADED - Loading Configuration Files.");
		// Calling msg() here triggers the first load, which also sets the messages File that
		// savemsg() checks next.
		msg().options().copyDefaults(true);
		savemsg();
		cnf();
		getLogger().info("ChatFeelings RELOADED - Registering listeners");
		getServer().getPluginManager().registerEvents(dj, this);
		getLogger().info("ChatFeelings RELOADED - Registering commands");
		// getCommand returns null for a name not declared in plugin.yml, so each name here must
		// match a declared command.
		getCommand("chatfeelings").setExecutor(cf);
		getCommand("hug").setExecutor(hug);
		getCommand("snuggle").setExecutor(snuggle);
		getCommand("love").setExecutor(love);
		getCommand("highfive").setExecutor(hf);
		getCommand("slap").setExecutor(slap);
		getCommand("punch").setExecutor(punch);
		getCommand("lick").setExecutor(lick);
		getCommand("sad").setExecutor(sad);
		getCommand("happy").setExecutor(happy);
		getCommand("excited").setExecutor(excited);
		getCommand("angry").setExecutor(angry);
		getCommand("annoyed").setExecutor(annoyed);
		getCommand("loved").setExecutor(loved);
	}
	
	//
	//	Config files here.
	//
	private FileConfiguration msgc = null;
	private File msg = null;
	/**
	 * Copies any bundled config.yml keys missing on disk into the config, then saveConfig writes
	 * the result to the data folder.
	 */
	public void cnf() {
		FileConfiguration c = this.getConfig();
		c.options().copyDefaults(true);
		saveConfig();
	}
	// Reload custom config
	public void rlmsg() {
	    // The File is created once and reused by later reloads and saves.
	    if (msg == null) {
	    	msg = new File(getDataFolder(), "messages.yml");
	    }
	    // Re-reading from disk replaces the cached configuration, so edits to messages.yml take
	    // effect after a reload.
	    msgc = YamlConfiguration.loadConfiguration(msg);
	    // Look for defaults in the jar
	    Reader defConfigStream = null;
		try {
			defConfigStream = new InputStreamReader(this.getResource("messages.yml"), "UTF8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	    // Attaching the jar's messages.yml as defaults lets getString return bundled text for any
	    // key the disk copy lacks.
	    if (defConfigStream != null) {
	        YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
	        msgc.setDefaults(defConfig);
	    }
	}
	/**
	 * Lazily loads on the first call; later calls return the cached object without touching disk.
	 */
	public FileConfiguration msg() {
	    if (msgc == null) {
	        this.rlmsg();
	    }
	    return msgc;
	}
	public void saveCustomConfig() {
	    // Nothing is written until the messages file has been loaded at least once.
	    if (msgc == null || msg == null) {
	    return;
	    }
	    try {
	        this.msg().save(msg);
	    } catch (IOException ex) {
	        this.getLogger().log(Level.SEVERE, "Could not save config to " + msg, ex);
	    }
	}
	
	/**
	 * Copies the bundled messages.yml into the data folder only when no file exists there, and the
	 * false flag keeps saveResource from replacing one, so an edited file is not overwritten.
	 */
	public void savemsg() {
	    // When msgc is already loaded, rlmsg() has set msg, so the File is built here only if
	    // msg() was never called.
	    if (msgc == null) {
	        msg = new File(this.getDataFolder(), "messages.yml");
	    }
	    if (!msg.exists()) {            
	         this.saveResource("messages.yml", false);
	     }
	}
}
