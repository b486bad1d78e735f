import java.awt.Button;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

/**
 * Code generator window. The copy job leaves the platforms' callback sources in the result
 * folder's src under the SDK sample's packages; this window moves each of them into a package of
 * the app, keeping the last part of its old package (wxapi, apshare, ddshare, ...).
 */
public class FinishDialog implements MouseListener {

	private static final Pattern PACKAGE_LINE = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;",
			Pattern.MULTILINE);

	JFrame frame = new JFrame("代码生成工具");
	JTextArea packageText;
	Button okButton;

	public FinishDialog() {
		Container container = frame.getContentPane();
		// Only this window closes; the main window stays open.
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		packageText = new JTextArea("包名");
		okButton = new Button("ok");
		okButton.addMouseListener(this);

		container.add(packageText, "Center");
		container.add(okButton, "South");
		frame.setSize(400, 150);
	}

	public void show() {
		frame.setVisible(true);
	}

	/**
	 * Moves every .java file under the result folder's src into packageName.<last part of its
	 * package>, rewriting its package line, and returns how many files were written.
	 */
	public int generate(String dir, String packageName) {
		Path src = Paths.get(dir, "umeng_integratetool_result", "src");
		int count = 0;
		// The list is taken before any file moves, so a moved file is not read again.
		try (Stream<Path> walk = Files.walk(src)) {
			List<Path> files = walk.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
			for (Path file : files) {
				String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
				Matcher m = PACKAGE_LINE.matcher(text);
				if (!m.find()) {
					continue;
				}
				String oldPackage = m.group(1);
				String part = oldPackage.substring(oldPackage.lastIndexOf('.') + 1);
				Path target = src.resolve(packageName.replace('.', '/')).resolve(part)
						.resolve(file.getFileName());
				String moved = text.substring(0, m.start(1)) + packageName + "." + part + text.substring(m.end(1));
				Files.createDirectories(target.getParent());
				Files.write(target, moved.getBytes(StandardCharsets.UTF_8));
				if (!target.equals(file)) {
					Files.delete(file);
				}
				count++;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return count;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
	}

	/**
	 * Like the main window, the button is handled on press.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		if (e.getComponent() == okButton) {
			String packageName = packageText.getText().trim();
			if (packageName.isEmpty() || packageName.equals("包名")) {
				JOptionPane.showMessageDialog(frame, "请输入包名", "代码生成工具", JOptionPane.WARNING_MESSAGE);
				return;
			}
			int count = generate(System.getProperty("user.dir"), packageName);
			JOptionPane.showMessageDialog(frame, "生成完成，共生成" + count + "个文件", "代码生成工具",
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

}
