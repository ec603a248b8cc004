// Stand-in for Forge's ClientPlayerNetworkEvent.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.bus.EventBus;

public class ClientPlayerNetworkEvent {
    /**
     * Carries no player or connection, unlike Forge's LoggingOut.
     */
    public static final class LoggingOut extends ClientPlayerNetworkEvent {
        public static final EventBus<LoggingOut> BUS = new EventBus<>();
    }
}
