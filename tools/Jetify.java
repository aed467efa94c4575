// Rewrites AARs built on the old Android support library to AndroidX names (classes, layouts,
// manifest) with Jetifier's processor (com.android.tools.build.jetifier:jetifier-processor from
// Maven Central, copied to <build dir>/jetifier by the pom). Args: input.aar output.aar [...].
// Run by tools/jetify.sh.
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // Fail at once if Jetifier's bundled default config cannot be loaded, since the processor
        // needs its rewrite rules.
        if (config == null) {
            throw new IllegalStateException("Jetifier's default config not found");
        }
        // forward mode, not the support library itself, fall back when a type is unknown
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
        // A LinkedHashSet keeps the pairs in the order given on the command line.
        Set<FileMapping> files = new LinkedHashSet<>();
        // Arguments are taken as input/output pairs, and the loop runs only while i + 1 <
        // args.length, so a trailing unpaired argument is ignored: three arguments give one
        // mapping, args[0] to args[1].
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        // All pairs go to the processor in one call.
        processor.transform2(files, true, false);
    }
}
