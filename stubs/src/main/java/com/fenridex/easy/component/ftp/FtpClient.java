/*
 * Stand-in for the maker's FTP component (com.fenridex.easy.component.ftp), which can't be had:
 * one FTP session through Apache commons-net, in passive and binary mode. Every failed step
 * throws FtpException.
 */
package com.fenridex.easy.component.ftp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public class FtpClient
{
    private final String host;
    private final int port;
    private final FTPClient ftp = new FTPClient();

    /**
     * server is "host" (port 21) or "host:port".
     */
    public FtpClient(String server)
    {
        int colon = server.lastIndexOf(':');
        this.host = colon < 0 ? server : server.substring(0, colon);
        this.port = colon < 0 ? FTP.DEFAULT_PORT : Integer.parseInt(server.substring(colon + 1));
    }

    public void openConnection()
    {
        try {
            ftp.connect(host, port);
        } catch (IOException e) {
            throw new FtpException("Cannot connect to " + host + ":" + port + " : " + e.getMessage());
        }
        if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())) {
            closeConnections();
            throw new FtpException("Connection refused by " + host + ":" + port);
        }
        ftp.enterLocalPassiveMode();
    }

    /**
     * A null user logs in anonymously.
     */
    public void login(String user, String password)
    {
        try {
            if (!ftp.login(user != null ? user : "anonymous", password != null ? password : "")) {
                throw new FtpException("Login refused for " + user + " : " + ftp.getReplyString().trim());
            }
            ftp.setFileType(FTP.BINARY_FILE_TYPE);
        } catch (IOException e) {
            throw new FtpException("Login failed : " + e.getMessage());
        }
    }

    public void changeDir(String dir)
    {
        try {
            if (!ftp.changeWorkingDirectory(dir)) {
                throw new FtpException("Cannot change to directory " + dir + " : " + ftp.getReplyString().trim());
            }
        } catch (IOException e) {
            throw new FtpException("Cannot change to directory " + dir + " : " + e.getMessage());
        }
    }

    /**
     * Returns the names listed for name, one per line, or "" when there is none.
     */
    public String list(String name)
    {
        try {
            String[] names = ftp.listNames(name);
            StringBuilder listing = new StringBuilder();
            for (int i = 0; names != null && i < names.length; i++) {
                listing.append(i > 0 ? "\n" : "").append(names[i]);
            }
            return listing.toString();
        } catch (IOException e) {
            throw new FtpException("Cannot list " + name + " : " + e.getMessage());
        }
    }

    public byte[] getBinaryFile(String name)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (!ftp.retrieveFile(name, out)) {
                throw new FtpException("Cannot get " + name + " : " + ftp.getReplyString().trim());
            }
        } catch (IOException e) {
            throw new FtpException("Cannot get " + name + " : " + e.getMessage());
        }
        return out.toByteArray();
    }

    public void putBinaryFile(String name, byte[] data)
    {
        try {
            if (!ftp.storeFile(name, new ByteArrayInputStream(data))) {
                throw new FtpException("Cannot put " + name + " : " + ftp.getReplyString().trim());
            }
        } catch (IOException e) {
            throw new FtpException("Cannot put " + name + " : " + e.getMessage());
        }
    }

    public void delete(String name)
    {
        try {
            if (!ftp.deleteFile(name)) {
                throw new FtpException("Cannot delete " + name + " : " + ftp.getReplyString().trim());
            }
        } catch (IOException e) {
            throw new FtpException("Cannot delete " + name + " : " + e.getMessage());
        }
    }

    /**
     * Logs out and disconnects; errors on the way are ignored.
     */
    public void closeConnections()
    {
        try {
            if (ftp.isConnected()) {
                ftp.logout();
            }
        } catch (IOException e) {
            // the connection is closed below anyway
        }
        try {
            ftp.disconnect();
        } catch (IOException e) {
            // nothing left to close
        }
    }
}
