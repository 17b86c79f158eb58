/*
 * Class lists come from compiled files on disk, not from a dex, so they hold only what the build
 * put in target/classes.
 */
package com.lordavel.akekeke;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Robolectric's DexFile lists no classes on a JVM: this one lists the app's, as target/classes holds them. */
@Implements(DexFile.class)
public class ShadowDexFile {
	@Implementation
	protected Enumeration<String> entries() throws IOException {
		Path root = Paths.get("target/classes");
		try (Stream<Path> files = Files.walk(root)) {
			// Each path is made relative and its ".class" suffix (6 characters) cut, so
			// com/lordavel/akekeke/MainActivity.class becomes com.lordavel.akekeke.MainActivity;
			// the list is filled before the walk stream closes.
			return Collections.enumeration(files.map(f -> root.relativize(f).toString())
					.filter(n -> n.endsWith(".class"))
					.map(n -> n.substring(0, n.length() - 6).replace('/', '.'))
					.collect(Collectors.toList()));
		}
	}
}
