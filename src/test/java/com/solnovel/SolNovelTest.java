/*
 * Drives the mod end to end against the stubs. open() starts the mod as Forge would and builds the
 * screen from its registered factory; the tests then press widgets by index and check RmnConfig
 * both in memory and as reloaded from disk. RmnConfig's static fields and the config file outlive
 * each test, so tests capture current values rather than assume defaults.
 */
package com.solnovel;

import static org.junit.jupiter.api.Assertions.*;

import com.solnovel.client.ClientRmn;
import com.solnovel.client.ClientSetup;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent.LoggingOut;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.Test;

class SolNovelTest {
    // Widgets in order: 9 flag buttons, 12 number boxes, Save, Cancel.
    static final int BUILTIN = 0, BAN_INTERVAL = 9, WARN = 11, JAIL = 19, SAVE = 21, CANCEL = 22;
    final Minecraft mc = new Minecraft();

    // The mod started as Forge does, its screen opened from the registered factory.
    void open() {
        ModContainer container = new ModContainer();
        new SolNovel(new FMLJavaModLoadingContext(container));
        mc.setScreen(container.getCustomExtension(ConfigScreenFactory.class).get().screenFunction().apply(mc, null));
    }

    Button button(int i) { return (Button) mc.screen.children().get(i); }

    EditBox box(int i) { return (EditBox) mc.screen.children().get(i); }

    @Test
    void saveAppliesRowsAndLoadReadsThemBack() {
        open();
        // The stub throws on a second background blur in one GuiGraphics, so this catches a screen
        // that draws its background twice.
        mc.screen.render(new GuiGraphics(), 0, 0, 0);
        boolean builtIn = RmnConfig.builtInEnabled;
        int banInterval = RmnConfig.banIntervalSeconds;
        button(BUILTIN).onPress();
        box(BAN_INTERVAL).setValue("");
        box(WARN).setValue("42");
        // The test expects this 2 to be stored as 5.
        box(JAIL).setValue("2");
        button(SAVE).onPress();
        assertNull(mc.screen);
        // Pass 0 checks the values Save applied. The fields are then set to wrong values and load
        // runs, so pass 1 succeeds only if Save wrote them to the file.
        for (int pass = 0; pass < 2; pass++) {
            assertEquals(!builtIn, RmnConfig.builtInEnabled);
            assertEquals(banInterval, RmnConfig.banIntervalSeconds);
            assertEquals(42, RmnConfig.warnViolations);
            assertEquals(5, RmnConfig.jailSeconds);
            RmnConfig.builtInEnabled = builtIn;
            RmnConfig.banIntervalSeconds = RmnConfig.warnViolations = RmnConfig.jailSeconds = 1;
            RmnConfig.load();
        }
    }

    @Test
    void cancelAndEscapeDiscardEdits() {
        for (boolean escape : new boolean[] {false, true}) {
            open();
            boolean builtIn = RmnConfig.builtInEnabled;
            int warn = RmnConfig.warnViolations;
            button(BUILTIN).onPress();
            box(WARN).setValue("77");
            if (escape) mc.screen.onClose(); else button(CANCEL).onPress();
            assertNull(mc.screen);
            assertEquals(builtIn, RmnConfig.builtInEnabled);
            assertEquals(warn, RmnConfig.warnViolations);
        }
    }

    @Test
    void loadKeepsValuesThatDoNotParse() throws Exception {
        Files.createDirectories(Path.of("config"));
        // This overwrites whatever earlier tests saved; x and maybe fail to parse, so only
        // maxActiveBans changes.
        Files.writeString(Path.of("config/solnovel-rmn.properties"), "jailSeconds=x\nsillyEnabled=maybe\nmaxActiveBans=7");
        RmnConfig.jailSeconds = 30;
        RmnConfig.sillyEnabled = true;
        RmnConfig.load();
        assertEquals(30, RmnConfig.jailSeconds);
        assertTrue(RmnConfig.sillyEnabled);
        assertEquals(7, RmnConfig.maxActiveBans);
    }

    @Test
    void loggingOutSwitchesInspectionOff() {
        open();
        ClientRmn.inspection = new RmnInspectionPayload(120);
        // Relies on open() having added, through ClientSetup, a listener to this static bus.
        LoggingOut.BUS.post(new LoggingOut());
        assertEquals(0, ClientRmn.inspection.seconds());
    }

    @Test
    void dedicatedServerGetsNoConfigScreen() {
        ModContainer container = new ModContainer();
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        try {
            ClientSetup.init(container);
        } finally {
            // Restored in finally so later tests still run as the client.
            FMLEnvironment.dist = Dist.CLIENT;
        }
        assertTrue(container.getCustomExtension(ConfigScreenFactory.class).isEmpty());
    }

    @Test
    void payloadCodecRoundTrips() {
        ByteBuf raw = Unpooled.buffer();
        FriendlyByteBuf buf = new FriendlyByteBuf(raw);
        RmnInspectionPayload.STREAM_CODEC.encode(buf, new RmnInspectionPayload(300));
        RmnInspectionPayload.STREAM_CODEC.encode(buf, RmnInspectionPayload.off());
        // 300 takes two VarInt bytes, 0xAC and then 0x02 since 300 >>> 7 is 2, and off() takes
        // one, as its 0 seconds below show.
        assertEquals(3, raw.readableBytes());
        assertEquals(300, RmnInspectionPayload.STREAM_CODEC.decode(buf).seconds());
        assertEquals(0, RmnInspectionPayload.STREAM_CODEC.decode(buf).seconds());
    }
}
