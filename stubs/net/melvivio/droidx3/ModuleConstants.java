// Stand-in for the anti-malware library's version constants: this stand-in's own version, no engine behind it.
package net.melvivio.droidx3;

public class ModuleConstants {

    public static final String DroidXReleaseVersion = "0";
    public static final String DroidXBuildVersion = "stand-in";
}
