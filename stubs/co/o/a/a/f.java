/*
 * Stand-in for the ad SDK's f: copies a folder tree.
 */
package co.o.a.a;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class f {
	public static void a(String from, String to) throws IOException {
		File source = new File(from);
		File target = new File(to);
		if (source.isDirectory()) {
			target.mkdirs();
			for (String name : source.list()) {
				a(new File(source, name).getPath(), new File(target, name).getPath());
			}
		} else {
			Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
