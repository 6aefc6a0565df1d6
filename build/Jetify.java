// Build step: rewrites support-library AARs to androidx, as Gradle's jetifier does for the app.
// Arguments: the AAR files (separated by the path separator) and the output folder.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        for (String aar : args[0].split(File.pathSeparator)) {
            if (!aar.isEmpty()) {
                files.add(new FileMapping(new File(aar), new File(args[1], new File(aar).getName())));
            }
        }
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, true, false, null).transform2(files, true, false);
    }
}
