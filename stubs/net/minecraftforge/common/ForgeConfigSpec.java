// Forge stand-in.
package net.minecraftforge.common;

public class ForgeConfigSpec extends java.util.LinkedHashMap<String, ForgeConfigSpec.IntValue> {
    public static class Builder extends ForgeConfigSpec {
        /**
         * Ignores min and max, whereas Forge checks loaded values against the range.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { IntValue value = new IntValue(defaultValue); put(path, value); return value; }
        public ForgeConfigSpec build() { return this; }
    }
    public static class IntValue {
        int defaultValue, value;
        IntValue(int defaultValue) { this.defaultValue = value = defaultValue; }
        public int load(Number read) { return value = read == null ? defaultValue : read.intValue(); }
        public Integer get() { return value; }
    }
}
