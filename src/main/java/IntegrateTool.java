/*
 * Shows a window of checkboxes, one per share platform plus a few build options, and copies the
 * matching folders from the working directory into a umeng_integratetool_result folder there. The
 * constructor builds every widget and registers this object as the mouse listener of both buttons,
 * so all button handling happens in mousePressed. On the ok button that handler creates the result
 * root, then calls copyPlatform. copyPlatform reads the current checkbox and radio states and
 * copies the shared main pieces, then shareboard and shareview pieces when their conditions hold,
 * then one folder set per selected platform, all through the recursive copyFolder. After showing
 * the window, main also passes a DAURequest built from null to RestAPI.uploadDAU.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

import net.DAURequest;
import net.RestAPI;

/**
 * One instance is the MouseListener for okButton, generateBtn, textsrc and textto, and tells them
 * apart by comparing e.getComponent() by identity.
 */
public class IntegrateTool implements MouseListener{

	/**
	 * Working directory, captured on each ok press and used as both the source root and the output
	 * root of copyPlatform.
	 */
	private String dirstring;

	JFrame frame = new JFrame("友盟分享集成工具");
	Button okButton;
	Button generateBtn;
	/**
	 * Selection state is read only when copyPlatform runs; qq, wx and sina are paired with the
	 * umeng-prefixed boxes on the next line.
	 */
	JCheckBox qq, wx, sina, alipay;
	/**
	 * Listeners in the constructor clear the partner in qq, wx or sina when one of these is
	 * ticked, and the reverse.
	 */
	JCheckBox umengqq, umengwx, umengsina, laiwang, sms, email;
	JCheckBox ren, douban, facebook, dingding;
	JCheckBox twitter, yixin, instagram,pinterest, evernote, ynote, foursquare;
	JCheckBox linkin, whatsapp, flicker, kakao;
	JCheckBox vk, dropbox, tumblr, tencentWb, line;
	JCheckBox google;
	
	/**
	 * When ticked, copyPlatform also copies the shareboard libs and res, or its aar folder.
	 */
	JCheckBox shareboard;
	JTextArea textsrc, textto;
	/**
	 * androidstudio and eclipse share bg, so ticking one clears the other; eclipse decides where
	 * the full sina jniLibs go, and aar switches each copy to the aar folders.
	 */
	JRadioButton androidstudio, eclipse, aar;
	ButtonGroup bg;

	/**
	 * The frame keeps the program alive after main returns; EXIT_ON_CLOSE ends it when the window
	 * is closed.
	 */
	public static void main(String[] args) {
		IntegrateTool integrateTool = new IntegrateTool();
		integrateTool.show();
		DAURequest req = new DAURequest(null);
		RestAPI.uploadDAU(req);
	}

	public IntegrateTool() {

		Container container = frame.getContentPane();
		// Closing the window ends the whole JVM, not just this frame.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		okButton = new Button("ok");
		// A mouse listener, not an ActionListener, drives both buttons, so their work starts in
		// mousePressed as soon as the mouse goes down.
		okButton.addMouseListener(this);
		generateBtn = new Button("代码生成工具");
		generateBtn.addMouseListener(this);
		
		qq = new JCheckBox("qq");
		// Ticking qq clears umengqq so copyPlatform does not copy both QQ folder sets; unticking
		// changes nothing. setSelected fires no ActionEvent, so the partner's listener is not
		// re-entered.
		qq.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if (qq.isSelected()) {
					umengqq.setSelected(false);
				}
			}
		});
		wx = new JCheckBox("微信");
		// Same pairing as qq: ticking wx clears umengwx.
		wx.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if (wx.isSelected()) {
					umengwx.setSelected(false);
				}
			}
		});
		sina = new JCheckBox("新浪");
		// Same pairing as qq: ticking sina clears umengsina.
		sina.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if (sina.isSelected()) {
					umengsina.setSelected(false);
				}
			}
		});
		umengqq = new JCheckBox("qq精简版");
		// Reverse of the qq listener: ticking umengqq clears qq.
		umengqq.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if (umengqq.isSelected()) {
					qq.setSelected(false);
				}
			}
		});
		umengwx = new JCheckBox("微信精简版");
		// Reverse of the wx listener: ticking umengwx clears wx.
		umengwx.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if (umengwx.isSelected()) {
					wx.setSelected(false);
				}
			}
		});
		umengsina = new JCheckBox("新浪精简版");
		
		// Reverse of the sina listener: ticking umengsina clears sina.
		umengsina.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if (umengsina.isSelected()) {
					sina.setSelected(false);
				}
			}
		});
		// These boxes have no listeners and are read only by copyPlatform; most map to a platforms
		// subfolder of the same name, while ren, tencentWb and vk read renren, tencentweibo and
		// vkontakte.
		laiwang = new JCheckBox("来往");
		sms = new JCheckBox("短信");
		email = new JCheckBox("电子邮件");
		ren = new JCheckBox("人人网");
		douban = new JCheckBox("豆瓣网");
		facebook = new JCheckBox("facebook");
		dingding = new JCheckBox("钉钉");

		twitter = new JCheckBox("推特");
		yixin = new JCheckBox("易信");
		instagram = new JCheckBox("instagram");
		pinterest = new JCheckBox("pinterest");
		evernote = new JCheckBox("印象笔记");
		
		ynote = new JCheckBox("有道云笔记");
		foursquare = new JCheckBox("foursquare");

		linkin = new JCheckBox("领英");
		whatsapp = new JCheckBox("whatsapp");
		flicker = new JCheckBox("flicker");
		kakao = new JCheckBox("kakao");
		
		vk = new JCheckBox("vk");
		dropbox = new JCheckBox("dropbox");
		tumblr = new JCheckBox("tumblr");
		tencentWb = new JCheckBox("腾讯微博");
		line = new JCheckBox("line");
		
		google = new JCheckBox("g+");
		alipay = new JCheckBox("阿里");
		
		shareboard = new JCheckBox("是否使用分享面板");
		// Starts ticked, so shareboard files are copied unless the user clears it.
		shareboard.setSelected(true);
		
		textsrc = new JTextArea("sdk路径");
		// Presses on the text areas reach mousePressed but match neither button; only mouseClicked
		// and mouseEntered print for them.
		textsrc.addMouseListener(this);
		textto = new JTextArea("文件输出路径");
		textto.addMouseListener(this);

		textsrc.setSize(600, 80);
		textsrc.setBackground(Color.white);
		textto.setBackground(Color.white);
		textto.setSize(600, 80);

		Panel p1 = new Panel();
		// With the row count fixed at 3, GridLayout ignores the column argument and derives
		// columns from the component count. The 31 boxes below give ceil(31/3) = 11 columns.
		p1.setLayout(new GridLayout(3, 3));
		// The frame's BorderLayout overrides this size: the north slot gives the panel the frame
		// width and its preferred height.
		p1.setSize(600, 300);
		// Add order sets grid position row by row; with 11 columns, qq through laiwang fill the
		// first row, sms through line the second, and the last 9 the third, keeping each full box
		// beside its umeng partner.
		p1.add(qq);
		p1.add(umengqq);
		p1.add(wx);
		p1.add(umengwx);
		p1.add(sina);
		p1.add(umengsina);
		p1.add(alipay);
		p1.add(ren);
		p1.add(tencentWb);
		p1.add(douban);
		p1.add(laiwang);
		p1.add(sms);
		p1.add(email);
		p1.add(evernote);

		p1.add(facebook);
		p1.add(twitter);
		p1.add(tumblr);
		p1.add(yixin);
		p1.add(ynote);
		p1.add(kakao);
		p1.add(dropbox);
		p1.add(vk);
		p1.add(whatsapp);
		p1.add(line);
		p1.add(linkin);
		p1.add(google);
		p1.add(flicker);
		p1.add(instagram);
		p1.add(pinterest);
		p1.add(foursquare);
		p1.add(dingding);
		

		Panel p2 = new Panel();
		// Rows are fixed at 1, so the three components added below lay out as one row of three
		// columns despite the 2.
		p2.setLayout(new GridLayout(1, 2));
		// androidstudio starts selected, so without a click the full sina jniLibs go to jniLibs
		// rather than libs.
		androidstudio = new JRadioButton("android studio", true);
		eclipse = new JRadioButton("eclipse", false);
		aar = new JRadioButton("aar集成", false);
		// bg holds only eclipse and androidstudio, which makes those two mutually exclusive.
		bg = new ButtonGroup();
		bg.add(eclipse);
		bg.add(androidstudio);
		p2.add(shareboard);
		p2.add(eclipse);
		p2.add(androidstudio);

		Panel p3 = new Panel();
		okButton.setSize(150, 70);
		generateBtn.setSize(150, 70);
		
		p3.add(okButton);
		p3.add(generateBtn);

		// A JFrame content pane uses BorderLayout by default, and these strings are its north,
		// center and south constraint names.
		container.add(p1, "North");
		container.add(p2, "Center");
		container.add(p3, "South");
		// No pack call, so the window opens at exactly 800 by 600 whatever the panels prefer.
		frame.setSize(800, 600);
	}

	public void show() {
		// The constructor only builds the frame; it appears once this runs.
		frame.setVisible(true);
	}

	/**
	 * 文件的递归复制实现
	 */
	private void copyFolder(File src, File dest) throws IOException {
		// A src that is neither a directory nor a file, such as a platform folder absent from the
		// tree, matches no branch, so nothing is copied and no exception is raised.
		if (src.isDirectory()) {
			if (!dest.exists()) {
				// mkdir creates only the last path element, so dest's parent must already exist;
				// an existing dest is reused, which is how several platforms merge into one libs
				// or res tree.
				dest.mkdir();
			}
			String files[] = src.list();

			// Depth first: each child directory is created here before its own contents are copied
			// into it.
			for (int i = 0; i < files.length; i++) {
				File srcFile = new File(src, files[i]);
				File destFile = new File(dest, files[i]);
				// 递归复制
				copyFolder(srcFile, destFile);
			}
		} else if (src.isFile()) {
			// FileOutputStream truncates an existing dest, so when two copied trees hold the same
			// relative path the later copy wins; try-with-resources closes both streams even when
			// read or write throws.
			try (InputStream in = new FileInputStream(src);
					OutputStream out = new FileOutputStream(dest)) {

				byte[] buffer = new byte[1024];
				int length;
				// copy
				while ((length = in.read(buffer)) > 0) {
					out.write(buffer, 0, length);
				}
			}
		}
	}

	/**
	 * Copies in a fixed order: main, shareboard, shareview, then each selected platform in block
	 * order. Because libs, res and src are shared targets, a file of the same relative path from a
	 * later block replaces an earlier one's.
	 */
	public void copyPlatform(String from, String to) {
		// Per-platform folders sit under from/platforms, while main, shareboard and shareview sit
		// directly under from.
		String fromroot = from + "/platforms";
		// Every target lies under to/umeng_integratetool_result, which the caller must create
		// first so copyFolder's single-level mkdir can make these subfolders.
		String tores = to + "/umeng_integratetool_result/res";
		String tolib = to + "/umeng_integratetool_result/libs";
		String tosrc = to + "/umeng_integratetool_result/src";
		String tojni = to + "/umeng_integratetool_result/jniLibs";
		String toaar = to + "/umeng_integratetool_result/aar";

		File toresfile = new File(tores);
		File tolibfile = new File(tolib);
		File tosrcfile = new File(tosrc);
		File tojnifile = new File(tojni);
		File toaarfile = new File(toaar);

		File plateformres;
		File plateformlibs;
		
		File plateformaar;
		
		File mainplateformres = new File(from + "/main/res");
		File mainplateformlibs = new File(from + "/main/libs");
		File mainplateformaar = new File(from + "/main/aar");
		File shareboardplateformres = new File(from + "/shareboard/res");
		File shareboardplateformlibs = new File(from + "/shareboard/libs");
		File shareboardplateformaar = new File(from + "/shareboard/aar");
		File shareviewplateformres = new File(from + "/shareview/res");
		File shareviewplateformlibs = new File(from + "/shareview/libs");
		File shareviewplateformaar = new File(from + "/shareview/aar");
		// The three shared copies share one try, so an IOException in main skips shareboard and
		// shareview; each platform block below has its own try, so one failing platform does not
		// stop the rest.
		try {
			// With aar selected only the aar folder is copied, otherwise libs and res; every block
			// below repeats this choice.
			if (aar.isSelected()) {
				copyFolder(mainplateformaar, toaarfile);
			} else {
				copyFolder(mainplateformlibs, tolibfile);
				copyFolder(mainplateformres, toresfile);
			}
			if (shareboard.isSelected()) {
				if (aar.isSelected()) {
					copyFolder(shareboardplateformaar, toaarfile);
				} else {
					copyFolder(shareboardplateformlibs, tolibfile);
					copyFolder(shareboardplateformres, toresfile);
				}
			}
			// shareview files are copied if any one of these six boxes is ticked; douban alone
			// triggers it, while qq or wx alone do not.
			if (umengsina.isSelected() || douban.isSelected()
					|| ren.isSelected() || tencentWb.isSelected()
					|| linkin.isSelected() || twitter.isSelected()) {
				if (aar.isSelected()) {
					copyFolder(shareviewplateformaar, toaarfile);
				} else {
					copyFolder(shareviewplateformlibs, tolibfile);
					copyFolder(shareviewplateformres, toresfile);
				}
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// The full sina set is the only one that also copies jniLibs, alongside its src folder.
		if (sina.isSelected()) {
			plateformres = new File(fromroot + "/新浪完整版/res");
			plateformlibs = new File(fromroot + "/新浪完整版/libs");
			File plateformsrc = new File(fromroot + "/新浪完整版/src");
			File plateformjni = new File(fromroot + "/新浪完整版/jniLibs");
			plateformaar = new File(fromroot + "/新浪完整版/aar");

			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
					copyFolder(plateformsrc, tosrcfile);
					// For eclipse the jniLibs content goes straight into libs; for android studio
					// it goes into the separate jniLibs target.
					if (eclipse.isSelected()) {
						copyFolder(plateformjni, tolibfile);
					} else {
						copyFolder(plateformjni, tojnifile);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (umengsina.isSelected()) {
			plateformres = new File(fromroot + "/新浪精简版/res");
			plateformlibs = new File(fromroot + "/新浪精简版/libs");
			plateformaar = new File(fromroot + "/新浪精简版/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		// alipay, dingding, wx and umengwx also copy a src folder, all into the one shared src
		// target.
		if (alipay.isSelected()) {
			plateformres = new File(fromroot + "/alipay/res");
			plateformlibs = new File(fromroot + "/alipay/libs");
			File plateformsrc = new File(fromroot + "/alipay/src");
			plateformaar = new File(fromroot + "/alipay/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
					copyFolder(plateformsrc, tosrcfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (douban.isSelected()) {

			plateformres = new File(fromroot + "/douban/res");
			plateformlibs = new File(fromroot + "/douban/libs");
			plateformaar = new File(fromroot + "/douban/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (email.isSelected()) {

			plateformres = new File(fromroot + "/email/res");
			plateformlibs = new File(fromroot + "/email/libs");
			plateformaar = new File(fromroot + "/email/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		if (evernote.isSelected()) {

			plateformres = new File(fromroot + "/evernote/res");
			plateformlibs = new File(fromroot + "/evernote/libs");
			plateformaar = new File(fromroot + "/evernote/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		if (facebook.isSelected()) {

			plateformres = new File(fromroot + "/facebook/res");
			plateformlibs = new File(fromroot + "/facebook/libs");
			plateformaar = new File(fromroot + "/facebook/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (dingding.isSelected()) {
			plateformres = new File(fromroot + "/dingding/res");
			plateformlibs = new File(fromroot + "/dingding/libs");
			File plateformsrc = new File(fromroot + "/dingding/src");
			plateformaar = new File(fromroot + "/dingding/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
					copyFolder(plateformsrc, tosrcfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (flicker.isSelected()) {

			plateformres = new File(fromroot + "/flicker/res");
			plateformlibs = new File(fromroot + "/flicker/libs");
			plateformaar = new File(fromroot + "/flicker/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (foursquare.isSelected()) {

			plateformres = new File(fromroot + "/foursquare/res");
			plateformlibs = new File(fromroot + "/foursquare/libs");
			plateformaar = new File(fromroot + "/foursquare/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (instagram.isSelected()) {

			plateformres = new File(fromroot + "/instagram/res");
			plateformlibs = new File(fromroot + "/instagram/libs");
			plateformaar = new File(fromroot + "/instagram/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (kakao.isSelected()) {

			plateformres = new File(fromroot + "/kakao/res");
			plateformlibs = new File(fromroot + "/kakao/libs");
			plateformaar = new File(fromroot + "/kakao/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (vk.isSelected()) {

			plateformres = new File(fromroot + "/vkontakte/res");
			plateformlibs = new File(fromroot + "/vkontakte/libs");
			plateformaar = new File(fromroot + "/vkontakte/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (dropbox.isSelected()) {
			plateformres = new File(fromroot + "/dropbox/res");
			plateformlibs = new File(fromroot + "/dropbox/libs");
			plateformaar = new File(fromroot + "/dropbox/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		if (laiwang.isSelected()) {

			plateformres = new File(fromroot + "/laiwang/res");
			plateformlibs = new File(fromroot + "/laiwang/libs");
			plateformaar = new File(fromroot + "/laiwang/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (line.isSelected()) {
			plateformres = new File(fromroot + "/line/res");
			plateformlibs = new File(fromroot + "/line/libs");
			plateformaar = new File(fromroot + "/line/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (linkin.isSelected()) {

			plateformres = new File(fromroot + "/linkin/res");
			plateformlibs = new File(fromroot + "/linkin/libs");
			plateformaar = new File(fromroot + "/linkin/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (pinterest.isSelected()) {

			plateformres = new File(fromroot + "/pinterest/res");
			plateformlibs = new File(fromroot + "/pinterest/libs");
			plateformaar = new File(fromroot + "/pinterest/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Which of qq and umengqq is ticked here depends on the listener pairing set up in the
		// constructor.
		if (qq.isSelected()) {

			plateformres = new File(fromroot + "/QQ完整版/res");
			plateformlibs = new File(fromroot + "/QQ完整版/libs");
			plateformaar = new File(fromroot + "/QQ完整版/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		if (umengqq.isSelected()) {

			plateformres = new File(fromroot + "/QQ精简版/res");
			plateformlibs = new File(fromroot + "/QQ精简版/libs");
			plateformaar = new File(fromroot + "/QQ精简版/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (ren.isSelected()) {

			plateformres = new File(fromroot + "/renren/res");
			plateformlibs = new File(fromroot + "/renren/libs");
			plateformaar = new File(fromroot + "/renren/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		if (sms.isSelected()) {

			plateformres = new File(fromroot + "/sms/res");
			plateformlibs = new File(fromroot + "/sms/libs");
			plateformaar = new File(fromroot + "/sms/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		if (tumblr.isSelected()) {
			plateformres = new File(fromroot + "/tumblr/res");
			plateformlibs = new File(fromroot + "/tumblr/libs");
			plateformaar = new File(fromroot + "/tumblr/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (tencentWb.isSelected()) {

			plateformres = new File(fromroot + "/tencentweibo/res");
			plateformlibs = new File(fromroot + "/tencentweibo/libs");
			plateformaar = new File(fromroot + "/tencentweibo/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (twitter.isSelected()) {

			plateformres = new File(fromroot + "/twitter/res");
			plateformlibs = new File(fromroot + "/twitter/libs");
			plateformaar = new File(fromroot + "/twitter/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (wx.isSelected()) {

			plateformres = new File(fromroot + "/微信完整版/res");
			plateformlibs = new File(fromroot + "/微信完整版/libs");
			File plateformsrc = new File(fromroot + "/微信完整版/src");
			plateformaar = new File(fromroot + "/微信完整版/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
					copyFolder(plateformsrc, tosrcfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (umengwx.isSelected()) {

			plateformres = new File(fromroot + "/微信精简版/res");
			plateformlibs = new File(fromroot + "/微信精简版/libs");
			File plateformsrc = new File(fromroot + "/微信精简版/src");
			plateformaar = new File(fromroot + "/微信精简版/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
					copyFolder(plateformsrc, tosrcfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		if (whatsapp.isSelected()) {

			plateformres = new File(fromroot + "/whatsapp/res");
			plateformlibs = new File(fromroot + "/whatsapp/libs");
			plateformaar = new File(fromroot + "/whatsapp/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		if (yixin.isSelected()) {

			plateformres = new File(fromroot + "/yixin/res");
			plateformlibs = new File(fromroot + "/yixin/libs");
			plateformaar = new File(fromroot + "/yixin/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		if (ynote.isSelected()) {

			plateformres = new File(fromroot + "/ynote/res");
			plateformlibs = new File(fromroot + "/ynote/libs");
			plateformaar = new File(fromroot + "/ynote/aar");
			try {
				if (aar.isSelected()) {
					copyFolder(plateformaar, toaarfile);
				} else {
					copyFolder(plateformlibs, tolibfile);
					copyFolder(plateformres, toresfile);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Fires after press and release on any listened component, text areas included, and only logs.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		System.out.println("mouseClicked");
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Compared by identity because one listener serves both buttons and both text areas;
		// presses on the text areas fall through with no effect.
		if (e.getComponent() == okButton) {

			System.out.println(System.getProperty("user.dir"));
			// Source tree and output root both come from the JVM working directory, so the tool
			// must start in the folder that holds main, shareboard, shareview and platforms.
			dirstring = System.getProperty("user.dir");
			File root = new File(dirstring + "/umeng_integratetool_result/");
			// Must exist before copyPlatform runs, since copyFolder's mkdir cannot create this
			// parent and a child in one step.
			if (!root.exists()) {
				root.mkdir();
			}
			// Runs synchronously inside this handler, so the dialog below appears only after every
			// copy has returned.
			copyPlatform(dirstring, dirstring);
			// A null parent makes JOptionPane use a default frame and centre the dialog on the
			// screen.
			JOptionPane.showConfirmDialog(null, "生成完成，是否使用代码生成工具?",
					"友盟集成工具", JOptionPane.YES_NO_OPTION);
		}else if(e.getComponent() == generateBtn){
			System.out.println("click");
			// Each press on generateBtn builds a new FinishDialog.
			FinishDialog finishDialog=new FinishDialog();
			finishDialog.show();
		}
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		// Logs each time the pointer enters any listened component, including the text areas.
		System.out.println("mouseEntered");
	}

	@Override
	public void mouseExited(MouseEvent e) {

	}

}
