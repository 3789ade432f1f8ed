/*
 * Fixed English titles of the three tools and slogans of their results, returned by static
 * getters. The tests compare the screens with these exact strings, so a change here needs the
 * literals in LaunchTest and ToolsTest changed too.
 */
package com.ai.x.cleaning.easy.strings;

/**
 * The titles of the three tools and the slogans of their results.
 */
public final class Strings {

    public static final class Titles {

        public static String getJunkCleanTitle() {
            return "Junk Clean";
        }

        public static String getMemoryBoosterTitle() {
            return "Memory Booster";
        }

        public static String getCpuCoolingTitle() {
            return "CPU Cooling";
        }
    }

    public static final class Slogans {

        public static String getVeryCleanSlogan() {
            return "Your phone is very clean";
        }

        public static String getFastSlogan() {
            return "Your phone runs fast now";
        }

        public static String getColdSlogan() {
            return "Your CPU is cool now";
        }
    }
}
