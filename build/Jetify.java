// Rewrites support-library AARs and jars to androidx with the served jetifier-processor (what Gradle's Jetifier does).
// Usage: java -cp <jetifier-processor and its deps> build/Jetify.java <input dir> <output dir>
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> mappings = new HashSet<>();
        for (File in : new File(args[0]).listFiles()) {
            mappings.add(new FileMapping(in, new File(args[1], in.getName())));
        }
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(mappings, true, false);
    }
}
