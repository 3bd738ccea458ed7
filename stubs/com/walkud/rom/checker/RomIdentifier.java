// Stand-in for RomChecker (com.walkud.rom.checker), not served by Maven Central: names the system
// ROM from the build's manufacturer.
package com.walkud.rom.checker;

import android.os.Build;

public class RomIdentifier {

    public static String getRom() {
        return Build.MANUFACTURER;
    }
}
