public final class EncodedTextRegistry {

    private static ShortObjectMap REGISTRY = new ShortObjectMap();

    public static EncodedText lookup(short encodedTextSs) {
        // Only register stores into this map, so every value is an EncodedText.
        return (EncodedText) REGISTRY.get(encodedTextSs);
    }

    // Entries are keyed by the text's own id.
    public static void register(EncodedText texture) {
        REGISTRY.put(texture.id,
                texture);
    }

}
