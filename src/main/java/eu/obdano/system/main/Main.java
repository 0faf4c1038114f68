/*
 * Plugin entry point that wires the plugin together when it is enabled. onEnable publishes the
 * plugin instance, binds command names to executors, registers the listeners and starts the two
 * repeating broadcasts. It then loads or creates plugins/System/Config.yml and fills in default
 * messages. The static instance and config fields are the shared state that listeners and
 * broadcasts read, and they look texts up by key each time an event or timer fires. The keys
 * defined here, such as Prefix, Caps, JoinText and Bcnachricht, must match the ones those classes
 * request.
 */
package eu.obdano.system.main;

import eu.obdano.system.commands.bccmd;
import eu.obdano.system.commands.bugcmd;
import eu.obdano.system.commands.discordcmd;
import eu.obdano.system.commands.entwicklercmd;
import eu.obdano.system.commands.flycmd;
import eu.obdano.system.commands.forumcmd;
import eu.obdano.system.commands.gmcm;
import eu.obdano.system.commands.premiumcmd;
import eu.obdano.system.commands.regelncmd;
import eu.obdano.system.commands.shopcmd;
import eu.obdano.system.commands.tscmd;
import eu.obdano.system.commands.votecmd;
import eu.obdano.system.commands.ytcmd;
import eu.obdano.system.events.AnticapsListener;
import eu.obdano.system.events.Broadcast;
import eu.obdano.system.events.Broadcast1;
import eu.obdano.system.events.KillEvent;
import eu.obdano.system.events.QuitListener;
import eu.obdano.system.events.ReloadCommand;
import eu.obdano.system.events.UknowCommand;
import eu.obdano.system.events.joinListener;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Set first in onEnable because the broadcast classes pass it to the scheduler as the owning
     * plugin.
     */
    public static Main instance;
    /**
     * Stays null until loadConfiguration near the end of onEnable, and readers use it only when
     * their event or timer fires.
     */
    public static FileConfiguration config;

    @Override
    public void onEnable(){

        instance = this;
        Bukkit.getConsoleSender().sendMessage("§aDas Plugin wurde Aktiviert");

        //Commands
        this.getCommand("ts").setExecutor(new tscmd());
        // Each name must be declared in plugin.yml, because getCommand returns null for an
        // undeclared name and setExecutor would then throw.
        this.getCommand("teamspeak").setExecutor(new tscmd());
        this.getCommand("forum").setExecutor(new forumcmd());
        this.getCommand("shop").setExecutor(new shopcmd());
        this.getCommand("vote").setExecutor(new votecmd());
        this.getCommand("regeln").setExecutor(new regelncmd());
        this.getCommand("discord").setExecutor(new discordcmd());
        this.getCommand("yt").setExecutor(new ytcmd());
        this.getCommand("youtube").setExecutor(new ytcmd());
        this.getCommand("entwickler").setExecutor(new entwicklercmd());
        this.getCommand("bc").setExecutor(new bccmd());
        this.getCommand("premium+").setExecutor(new premiumcmd());
        this.getCommand("gm").setExecutor(new gmcm());
        this.getCommand("fly").setExecutor(new flycmd());
        this.getCommand("bug").setExecutor(new bugcmd());

        //Events
        getServer().getPluginManager().registerEvents(new UknowCommand(), this);
        getServer().getPluginManager().registerEvents(new AnticapsListener(), this);
        getServer().getPluginManager().registerEvents(new joinListener(), this);
        getServer().getPluginManager().registerEvents(new QuitListener(), this);
        getServer().getPluginManager().registerEvents(new ReloadCommand(), this);
        getServer().getPluginManager().registerEvents(new KillEvent(), this);

        // The timers start before config is assigned. With a delay of 0, runTaskTimer first runs
        // on a later tick, after onEnable has finished.
        Broadcast.schedule();
        Broadcast1.schedule();


        // The paths are relative to the server's working directory. mkdir creates only this one
        // level, so ./plugins must already exist.
        File dir = new File("./plugins/System");
        if (!dir.exists())
            dir.mkdir();

        File file = new File("./plugins/System/Config.yml");
        // A new file is empty and loads as an empty configuration. A creation failure is only
        // printed, and onEnable carries on.
        if (!file.exists())
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

        config = YamlConfiguration.loadConfiguration(file);

        // With copyDefaults on, save writes every default added below for keys the file lacks and
        // keeps values that were already edited.
        config.options().copyDefaults(true);

        //Header
        config.options().header("Das ist die Config vom System 4,0");
        //Prefix
        config.addDefault("Prefix", "§7➤ §c§lSystem§8▐ ");
        //Teamspeaknachricht
        config.addDefault("TeamspeakText", "§7 Die §bTeamSpeak§7 ip ist §e§lDeinTS.de");
        //Forumnachricht
        config.addDefault("ForumText", "§7 Die §bForum§7 Domain ist §e§lDeinForum.de");
        //Shopnachricht
        config.addDefault("ShopText", "§7 Die §bShop§7 Domain ist §e§lDeinShop.de");
        //Votemessage
        config.addDefault("VoteText", "§7 Du kannst hier §b§lVoten §e§lDeinVote.de");
        //Regelmessage
        config.addDefault("RegelnText", "§7 Das sind die §c§lRegeln §7CONFIG");
        //DiscordMessage
        config.addDefault("DiscordText", "§7 Der §bDiscord§7 link ist hier §e§lDeinDiscordLink.de");
        //PremiumPlusMessage
        config.addDefault("Premium+Text", "§6§lPremium + §7| 75 §cAbos §e1§7 §7Server §cVorstellung §7und Pro §cMonat §7§l1 Video§7 .   §l§bBewerbe dich hier§7:§e§lDeinForum.de");
        //YoutuberMessage
        config.addDefault("YoutuberText", "§5§lYoutuber §7| 100 §cAbos §e1§7 §7Server §cVorstellung §7und Pro §cMonat §7§l1 Video§7 .    §l§bBewerbe dich hier§7:§e§lDeinForum.de");
        //JoinNachricht
        config.addDefault("JoinNachricht", "§7Willkommen auf §eDeinServer.de §7!");
        //JoinMessage
        config.addDefault("JoinText", "§e§l %Player% §7hat den Server betreten");
        //QuitMessage
        config.addDefault("QuitText", "§e§l %Player% §7hat den Server verlassen");
        //BcNachricht
        config.addDefault("Bcnachricht", "§7Die Teamspeak ip laute §e§lDeinTS.de");
        //Bc1Nachricht
        config.addDefault("Bcnachricht1", "§7Die Forum domain ist §e§lDeinForum.de");
        //UnknowCommandMessage
        config.addDefault("UknowCommand", "§7Der Befehl wurde §c§lnicht §7in der §c§lDatenBank §7gefunden !");
        //ReloadMessage
        config.addDefault("Reload", "§c§lDER SERVER WIRD NUN GERELOADET !");
        //ReloadCompleteMessage
        config.addDefault("ReloadAbgeschlossen", "§a§lDER RELOAD IST NUN ABGESCHLOSSEN !");
        //CapsMessage
        config.addDefault("Caps", "§c§lBITTE UNTERLASSE CAPS !");


        // A fresh install thus ends up with a full Config.yml to edit. If saving fails, the
        // in-memory config still answers with the defaults.
        try {
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }


    }
    /**
     * Only logs to the console, and nothing is saved here.
     */
    @Override
    public void onDisable(){

        Bukkit.getConsoleSender().sendMessage("§cDas System Plugin wurde nicht Aktiviert");

    }
}
