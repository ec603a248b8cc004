/*
 * Holds the RMN settings as public static fields and copies them to and from a properties file by
 * reflection, with each public field's name serving as its key. load overwrites only the fields
 * whose stored text parses, and save writes every public field. SolNovel's constructor calls load
 * before anything reads the fields.
 */
package com.solnovel;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * RMN settings: each public field is kept under its name in config/solnovel-rmn.properties.
 */
public final class RmnConfig {
    /**
     * The path is relative, so it resolves against the process's working directory.
     */
    private static final Path FILE = Path.of("config", "solnovel-rmn.properties");

    public static boolean builtInEnabled = true, lettersEnabled = true, sillyEnabled = true, useEnabled = true,
            equipEnabled = true, useBlockEnabled = true, interactEnabled = true, clemencyEnabled = true,
            inventoryCheckEnabled = true;

    public static int banIntervalSeconds = 600, maxActiveBans = 3, warnViolations = 3, controlViolations = 10,
            courtBaseChance = 20, courtChanceStep = 10, clemencyControls = 3, clemencyMercyViolations = 5,
            clemencyIntervalSeconds = 3600, violationSpacingSeconds = 5, jailSeconds = 60, inventoryCheckSeconds = 60;

    private RmnConfig() {}

    // No file keeps the defaults.
    public static void load() {
        if (!Files.exists(FILE)) return;
        Properties p = new Properties();
        try (Reader in = Files.newBufferedReader(FILE)) {
            p.load(in);
            for (Field f : RmnConfig.class.getFields()) {
                // A missing key gives an empty string, which fails both parses below, so the field
                // keeps its value. The boolean check is case-sensitive, so TRUE is ignored too.
                String v = p.getProperty(f.getName(), "").trim();
                try {
                    // The null target works because every public field here is static.
                    if (f.getType() == int.class) f.setInt(null, Integer.parseInt(v));
                    else if (v.matches("true|false")) f.setBoolean(null, Boolean.parseBoolean(v));
                } catch (NumberFormatException ignored) { /* keeps the value it had */ }
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("RMN settings: " + FILE, e);
        }
    }

    public static void save() {
        Properties p = new Properties();
        try {
            for (Field f : RmnConfig.class.getFields()) p.setProperty(f.getName(), String.valueOf(f.get(null)));
            // The config folder may not exist yet, and the writer would fail without it.
            Files.createDirectories(FILE.getParent());
            try (Writer out = Files.newBufferedWriter(FILE)) { p.store(out, "RMN"); }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("RMN settings: " + FILE, e);
        }
    }
}
