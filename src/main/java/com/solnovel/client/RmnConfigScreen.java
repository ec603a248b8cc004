/*
 * Lets the player edit RmnConfig's flags and numeric limits on a two-column screen and writes them
 * back only when Save is pressed. init() builds one row per setting through addBool and addInt,
 * each row holding its widget and a setter lambda into RmnConfig, then placeRow positions them.
 * Toggles and typed text stay in the rows until saveAndClose() clamps the numbers, pushes every
 * row through its setter and calls RmnConfig.save(). render() draws the labels from the same rows
 * list, and both Save and Cancel return to the parent screen.
 */
package com.solnovel.client;

import com.solnovel.RmnConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

/**
 * Встроенный экран настроек РМН — собственный, без библиотек.
 * Строки (флаги и числа) раскладываются в две колонки; сохраняется через RmnConfig.save().
 */
public final class RmnConfigScreen extends Screen {
    private static final int ROW_H = 20;
    private static final int FIELD_W = 60;

    private final Screen parent;
    /**
     * Holds only IntRow and BoolRow instances; keyOf, xOf and yOf cast anything that is not an
     * IntRow to BoolRow.
     */
    private final List<Object> rows = new ArrayList<>(); // IntRow | BoolRow (уже с позицией)

    /**
     * A numeric setting: the text box, the inclusive clamp range applied at save time, and the
     * setter; x and y record the row's top-left for label drawing.
     */
    private static final class IntRow {
        final String key; final EditBox box; final int min, max; final IntConsumer set; int x, y;
        IntRow(String key, EditBox box, int min, int max, IntConsumer set) {
            this.key = key; this.box = box; this.min = min; this.max = max; this.set = set;
        }
    }
    /**
     * A toggle setting; button is not final because addBool must create the row before the button
     * whose click handler captures it, and value holds the unsaved state.
     */
    private static final class BoolRow {
        final String key; Button button; final Consumer<Boolean> set; boolean value; int x, y;
        BoolRow(String key, Button button, Consumer<Boolean> set) { this.key = key; this.button = button; this.set = set; }
    }

    public RmnConfigScreen(Screen parent) {
        super(Component.translatable("solnovel.rmn.cfg.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // init can run more than once on the same screen, for example after a resize, so the list
        // is rebuilt and every row re-reads its current value from RmnConfig, dropping unsaved
        // edits.
        rows.clear();

        // Флаги запретов.
        addBool("builtin",   () -> RmnConfig.builtInEnabled,   v -> RmnConfig.builtInEnabled = v);
        addBool("letters",   () -> RmnConfig.lettersEnabled,   v -> RmnConfig.lettersEnabled = v);
        addBool("silly",     () -> RmnConfig.sillyEnabled,     v -> RmnConfig.sillyEnabled = v);
        addBool("use",       () -> RmnConfig.useEnabled,       v -> RmnConfig.useEnabled = v);
        addBool("equip",     () -> RmnConfig.equipEnabled,     v -> RmnConfig.equipEnabled = v);
        addBool("useblock",  () -> RmnConfig.useBlockEnabled,  v -> RmnConfig.useBlockEnabled = v);
        addBool("interact",  () -> RmnConfig.interactEnabled,  v -> RmnConfig.interactEnabled = v);
        addBool("clemency",        () -> RmnConfig.clemencyEnabled,        v -> RmnConfig.clemencyEnabled = v);
        addBool("inspect_enabled", () -> RmnConfig.inventoryCheckEnabled,  v -> RmnConfig.inventoryCheckEnabled = v);

        // Числовые параметры.
        addInt("ban_interval",    () -> RmnConfig.banIntervalSeconds,     v -> RmnConfig.banIntervalSeconds = v, 0, 86400);
        addInt("max_bans",       () -> RmnConfig.maxActiveBans,         v -> RmnConfig.maxActiveBans = v, 0, 1000);
        addInt("warn",               () -> RmnConfig.warnViolations,  v -> RmnConfig.warnViolations = v, 0, 100);
        addInt("controls",            () -> RmnConfig.controlViolations, v -> RmnConfig.controlViolations = v, 0, 200);
        addInt("court_base", () -> RmnConfig.courtBaseChance,    v -> RmnConfig.courtBaseChance = v, 0, 100);
        addInt("court_step", () -> RmnConfig.courtChanceStep,    v -> RmnConfig.courtChanceStep = v, 0, 100);
        addInt("clemency_controls", () -> RmnConfig.clemencyControls,           v -> RmnConfig.clemencyControls = v, 1, 8);
        addInt("clemency_mercy",    () -> RmnConfig.clemencyMercyViolations,     v -> RmnConfig.clemencyMercyViolations = v, 0, 100);
        addInt("clemency_interval", () -> RmnConfig.clemencyIntervalSeconds,     v -> RmnConfig.clemencyIntervalSeconds = v, 0, 86400);
        addInt("spacing",      () -> RmnConfig.violationSpacingSeconds, v -> RmnConfig.violationSpacingSeconds = v, 0, 300);
        addInt("jail", () -> RmnConfig.jailSeconds,                 v -> RmnConfig.jailSeconds = v, 5, 3600);
        addInt("inspect_seconds", () -> RmnConfig.inventoryCheckSeconds, v -> RmnConfig.inventoryCheckSeconds = v, 0, 86400);

        // Раскладываем двумя колонками.
        int half = (rows.size() + 1) / 2; // сверху вниз, потом следующая колонка
        // Each column is capped at 250 px; a screen 854 px wide gives min(415, 250) = 250.
        int colW = Math.min(this.width / 2 - 12, 250);
        int col0X = 8, col1X = this.width / 2 + 4;
        // With 9 toggles and 12 numbers there are 21 rows, so half is 11: rows 0-10 fill the left
        // column and rows 11-20 the right.
        for (int i = 0; i < rows.size(); i++) {
            int colX = i < half ? col0X : col1X;
            // i % half restarts y at 32 for the second column; row 10 sits at 32 + 10 * 20 = 232.
            int y = 32 + (i % half) * ROW_H;
            placeRow(rows.get(i), colX, y, colW);
        }

        // Кнопки внизу.
        this.addRenderableWidget(Button.builder(Component.translatable("solnovel.rmn.cfg.save"), b -> saveAndClose())
                .bounds(this.width / 2 - 155, this.height - 26, 150, 20).build());
        this.addRenderableWidget(Button.builder(CommonComponents.GUI_CANCEL, b -> this.onClose())
                .bounds(this.width / 2 + 5, this.height - 26, 150, 20).build());
    }

    private void placeRow(Object row, int x, int y, int colW) {
        if (row instanceof IntRow r) {
            r.x = x; r.y = y;
            // Widgets are right-aligned inside the column: a 250 px column puts the 60 px box at x
            // + 190, leaving the left side for the label drawn in render.
            r.box.setX(x + colW - FIELD_W); r.box.setY(y + 1);
            this.addRenderableWidget(r.box);
        } else if (row instanceof BoolRow b) {
            b.x = x; b.y = y;
            b.button.setX(x + colW - 50); b.button.setY(y + 1);
            this.addRenderableWidget(b.button);
        }
    }

    private void addInt(String key, IntSupplier get, IntConsumer set, int min, int max) {
        EditBox box = new EditBox(this.font, 0, 0, FIELD_W, 18, Component.translatable("solnovel.rmn.cfg." + key));
        box.setValue(String.valueOf(get.getAsInt()));
        // The filter accepts only an empty box or up to seven digits, so no minus sign reaches
        // parseInt and the largest value, 9999999, fits in an int.
        box.setFilter(s -> s.isEmpty() || s.matches("\\d{1,7}"));
        box.setMaxLength(7);
        rows.add(new IntRow(key, box, min, max, set));
    }

    private void addBool(String key, BooleanSupplier get, Consumer<Boolean> set) {
        BoolRow row = new BoolRow(key, null, set);
        row.value = get.getAsBoolean();
        // Clicking only flips the row's own value and relabels the button; RmnConfig changes only
        // on Save.
        row.button = Button.builder(boolLabel(row.value), b -> {
            row.value = !row.value;
            b.setMessage(boolLabel(row.value));
        }).bounds(0, 0, 50, 18).build();
        rows.add(row);
    }

    private static Component boolLabel(boolean v) {
        return Component.translatable(v ? "solnovel.rmn.cfg.on" : "solnovel.rmn.cfg.off")
                .withStyle(v ? ChatFormatting.GREEN : ChatFormatting.RED);
    }

    private void saveAndClose() {
        for (Object row : rows) {
            if (row instanceof IntRow r) {
                try {
                    // An empty box makes parseInt throw, so that setting keeps its previous value
                    // instead of being clamped.
                    int v = Integer.parseInt(r.box.getValue().trim());
                    // Out-of-range input is clamped rather than rejected, e.g. jail entered as 2
                    // becomes max(5, min(3600, 2)) = 5.
                    r.set.accept(Math.max(r.min, Math.min(r.max, v)));
                } catch (NumberFormatException ignored) { /* оставить прежнее значение */ }
            } else if (row instanceof BoolRow b) {
                b.set.accept(b.value);
            }
        }
        // Every row's setter has run before this, so the file is written with all edited values at
        // once.
        RmnConfig.save();
        onClose();
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        super.render(g, mouseX, mouseY, partialTick);
        g.drawCenteredString(this.font, this.title, this.width / 2, 12, 0xFFFFFF);
        // Подписи строк (виджеты уже отрисованы super.render).
        for (Object row : rows) {
            String label = I18n.get("solnovel.rmn.cfg." + keyOf(row));
            int x = xOf(row), y = yOf(row);
            // A translucent strip width/2 - 15 px wide sits behind each row, starting 3 px left of
            // the label.
            g.fill(x - 3, y, x + this.width / 2 - 18, y + 18, 0x50000000);
            g.drawString(this.font, label, x, y + 5, 0xFFCCCCCC, true);
        }
    }

    private static String keyOf(Object row) { return row instanceof IntRow r ? r.key : ((BoolRow) row).key; }
    private static int xOf(Object row) { return row instanceof IntRow r ? r.x : ((BoolRow) row).x; }
    private static int yOf(Object row) { return row instanceof IntRow r ? r.y : ((BoolRow) row).y; }

    @Override
    public void onClose() { this.minecraft.setScreen(parent); }
}
