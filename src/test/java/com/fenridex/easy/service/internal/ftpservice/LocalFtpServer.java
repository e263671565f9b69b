package com.fenridex.easy.service.internal.ftpservice;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.DefaultFtplet;
import org.apache.ftpserver.ftplet.FtpReply;
import org.apache.ftpserver.ftplet.FtpRequest;
import org.apache.ftpserver.ftplet.FtpSession;
import org.apache.ftpserver.ftplet.FtpletResult;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * FTP server for the tests on 127.0.0.1 and a free port, started once per JVM, with one user whose
 * home folder (a temp dir) holds inbox/ and bipmip/. The port, user and password go to the system
 * properties ftp.port, ftp.user and ftp.password read by print/local-ftp.xml, so it must be started
 * before the context loads.
 */
public class LocalFtpServer {

	/** Called after each FTP command with the command and its argument, in the session's order. */
	public interface CommandListener {
		void afterCommand(String command, String argument) throws IOException;
	}

	private static File home;
	private static volatile CommandListener listener;

	public static synchronized void start() {
		if (home != null) {
			return;
		}
		try {
			File dir = File.createTempFile("ftp", "home");
			dir.delete();
			for (File folder : new File[] { dir, new File(dir, "inbox"), new File(dir, "bipmip") }) {
				folder.mkdir();
				folder.deleteOnExit();
			}

			FtpServerFactory serverFactory = new FtpServerFactory();
			ListenerFactory listenerFactory = new ListenerFactory();
			listenerFactory.setServerAddress("127.0.0.1");
			listenerFactory.setPort(0);
			serverFactory.addListener("default", listenerFactory.createListener());
			UserManager users = new PropertiesUserManagerFactory().createUserManager();
			BaseUser user = new BaseUser();
			user.setName("print");
			user.setPassword("print");
			user.setHomeDirectory(dir.getAbsolutePath());
			user.setAuthorities(Collections.singletonList(new WritePermission()));
			users.save(user);
			serverFactory.setUserManager(users);
			serverFactory.getFtplets().put("listener", new DefaultFtplet() {
				@Override
				public FtpletResult afterCommand(FtpSession session, FtpRequest request, FtpReply reply) throws IOException {
					CommandListener current = listener;
					if (current != null) {
						current.afterCommand(request.getCommand(), request.getArgument());
					}
					return FtpletResult.DEFAULT;
				}
			});
			FtpServer server = serverFactory.createServer();
			server.start();

			System.setProperty("ftp.port", String.valueOf(serverFactory.getListener("default").getPort()));
			System.setProperty("ftp.user", "print");
			System.setProperty("ftp.password", "print");
			home = dir;
		}
		catch (Exception e) {
			throw new IllegalStateException("cannot start the local FTP server", e);
		}
	}

	public static File inbox() {
		return new File(home, "inbox");
	}

	public static File bipmip() {
		return new File(home, "bipmip");
	}

	public static void setListener(CommandListener commandListener) {
		listener = commandListener;
	}

	/** Writes a file as the backend would, replacing any earlier content. */
	public static void lay(File dir, String name, byte[] content) throws IOException {
		FileOutputStream out = new FileOutputStream(new File(dir, name));
		try {
			out.write(content);
		}
		finally {
			out.close();
		}
	}

	/** Drops the listener and every file left in inbox/ and bipmip/. */
	public static void clean() {
		listener = null;
		for (File dir : new File[] { inbox(), bipmip() }) {
			for (File file : dir.listFiles()) {
				file.delete();
			}
		}
	}
}
