/*
 * Runs IntegrateTool's copy job on a generated SDK folder and checks which files land in which
 * result folder as check boxes are clicked. The last tests check the window's boxes instead. Each
 * test gets a fresh tool and temporary folder from setUp and the rule.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The copy job on a small SDK folder: every libs, res, aar, src and jniLibs folder of each module
 * holds one file named after the module and the folder, so each result file tells where it came from.
 */
public class IntegrateToolTest {

	/**
	 * Two modules sit under platforms. Their files are named only from the last path part, since
	 * setUp uses getName, giving names such as 微信完整版-libs.
	 */
	private static final String[] MODULES = { "main", "shareboard", "shareview", "platforms/新浪完整版",
			"platforms/微信完整版" };
	private static final String[] KINDS = { "libs", "res", "aar", "src", "jniLibs" };

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private IntegrateTool tool;
	private String dir;
	private File result;

	@Before
	public void setUp() throws IOException {
		tool = new IntegrateTool();
		dir = tmp.getRoot().getPath();
		result = new File(dir, "umeng_integratetool_result");
		// The result folder is made up front because copyAgain lists it, and listFiles on a
		// missing folder returns null.
		result.mkdir();
		for (String module : MODULES) {
			for (String kind : KINDS) {
				File folder = new File(dir, module + "/" + kind);
				folder.mkdirs();
				Files.write(new File(folder, new File(module).getName() + "-" + kind).toPath(), kind.getBytes());
			}
		}
	}

	private boolean copied(String resultFolder, String module, String kind) {
		return new File(result, resultFolder + "/" + module + "-" + kind).isFile();
	}

	/**
	 * Empties the result folder before copying again, so files left by the previous run cannot
	 * make a later assertTrue pass.
	 */
	private void copyAgain() {
		for (File f : result.listFiles()) {
			deleteTree(f);
		}
		tool.copyPlatform(dir, dir);
	}

	/**
	 * Children are deleted first because File.delete fails on a non-empty directory.
	 */
	private static void deleteTree(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				deleteTree(c);
			}
		}
		f.delete();
	}

	@Test
	public void mainAlwaysAndShareboardWhileTicked() {
		tool.copyPlatform(dir, dir);
		assertTrue(copied("libs", "main", "libs"));
		assertTrue(copied("res", "main", "res"));
		assertTrue(copied("libs", "shareboard", "libs"));
		assertTrue(copied("res", "shareboard", "res"));

		// doClick toggles the box. Shareboard was copied on the first run, so this click unticks
		// it.
		tool.shareboard.doClick();
		copyAgain();
		assertTrue(copied("libs", "main", "libs"));
		assertFalse(copied("libs", "shareboard", "libs"));
		assertFalse(copied("res", "shareboard", "res"));
	}

	@Test
	public void shareviewOnlyWithOneOfItsBoxes() {
		// With only sina and wx ticked, shareview is not copied. Ticking douban as well brings its
		// libs and res in.
		tool.sina.doClick();
		tool.wx.doClick();
		tool.copyPlatform(dir, dir);
		assertFalse(copied("libs", "shareview", "libs"));

		tool.douban.doClick();
		copyAgain();
		assertTrue(copied("libs", "shareview", "libs"));
		assertTrue(copied("res", "shareview", "res"));
	}

	@Test
	public void sinaNativeLibsFollowTheLayout() {
		tool.sina.doClick();
		tool.copyPlatform(dir, dir);
		assertTrue(copied("jniLibs", "新浪完整版", "jniLibs"));
		assertFalse(copied("libs", "新浪完整版", "jniLibs"));

		// With eclipse clicked, the sina native libs go into libs and no jniLibs folder is made.
		tool.eclipse.doClick();
		copyAgain();
		assertTrue(copied("libs", "新浪完整版", "jniLibs"));
		assertFalse(new File(result, "jniLibs").exists());
	}

	@Test
	public void platformLibsResAndSrcAreMerged() {
		tool.wx.doClick();
		tool.copyPlatform(dir, dir);
		assertTrue(copied("libs", "微信完整版", "libs"));
		assertTrue(copied("res", "微信完整版", "res"));
		assertTrue(copied("src", "微信完整版", "src"));
		assertFalse(new File(result, "aar").exists());
	}

	@Test
	public void aarCopiesOnlyTheAarFolders() {
		tool.aar.doClick();
		tool.wx.doClick();
		tool.douban.doClick();
		tool.copyPlatform(dir, dir);
		assertTrue(copied("aar", "main", "aar"));
		assertTrue(copied("aar", "shareboard", "aar"));
		assertTrue(copied("aar", "shareview", "aar"));
		assertTrue(copied("aar", "微信完整版", "aar"));
		// Only the aar folder exists in the result, so with aar ticked nothing goes into libs,
		// res, src or jniLibs.
		assertEquals(1, result.list().length);
	}

	@Test
	public void vkAndTumblrCanBeTickedOnTheWindow() {
		assertTrue(SwingUtilities.isDescendingFrom(tool.vk, tool.frame));
		assertTrue(SwingUtilities.isDescendingFrom(tool.tumblr, tool.frame));
		assertTrue(SwingUtilities.isDescendingFrom(tool.kakao, tool.frame));
		assertTrue(SwingUtilities.isDescendingFrom(tool.evernote, tool.frame));
	}

	/**
	 * In both orders the later click wins, so the full and simplified boxes are not left ticked
	 * together.
	 */
	@Test
	public void fullAndSimplifiedExcludeEachOther() {
		tool.umengqq.doClick();
		tool.qq.doClick();
		assertTrue(tool.qq.isSelected());
		assertFalse(tool.umengqq.isSelected());

		tool.umengqq.doClick();
		assertTrue(tool.umengqq.isSelected());
		assertFalse(tool.qq.isSelected());
	}
}
