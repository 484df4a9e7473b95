// Stands in for the game client: the map the player stands on.
public final class Device {
    public static int mapId;
}
