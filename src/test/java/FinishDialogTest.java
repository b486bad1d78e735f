/*
 * Checks that generate moves two callback sources out of the sample packages into the app package.
 * It writes them under a temporary result folder, runs generate with that folder as dir, then
 * compares each target file's text and confirms the old files are gone.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FinishDialogTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The text after the package line must come through unchanged, so each expected file is just
	 * the new package line followed by BODY.
	 */
	private static final String BODY = "\n\nimport android.app.Activity;\n\npublic class X extends Activity {\n}\n";

	private Path write(Path src, String pkg, String name) throws Exception {
		Path file = src.resolve(pkg.replace('.', '/')).resolve(name);
		Files.createDirectories(file.getParent());
		Files.write(file, ("package " + pkg + ";" + BODY).getBytes(StandardCharsets.UTF_8));
		return file;
	}

	private String read(Path file) throws Exception {
		return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
	}

	@Test
	public void generateMovesCallbacksIntoTheAppPackage() throws Exception {
		File dir = tmp.getRoot();
		Path src = dir.toPath().resolve("umeng_integratetool_result/src");
		Path wx = write(src, "com.sample.share.wxapi", "WXEntryActivity.java");
		Path ap = write(src, "com.sample.share.apshare", "ShareEntryActivity.java");

		// Both files have a package line, so generate writes both and returns 2.
		assertEquals(2, new FinishDialog().generate(dir.getPath(), "com.my.app"));

		assertEquals("package com.my.app.wxapi;" + BODY, read(src.resolve("com/my/app/wxapi/WXEntryActivity.java")));
		assertEquals("package com.my.app.apshare;" + BODY, read(src.resolve("com/my/app/apshare/ShareEntryActivity.java")));
		assertFalse(Files.exists(wx));
		assertFalse(Files.exists(ap));
	}
}
