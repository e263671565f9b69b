package com.fenridex.easy.service.internal.ftpservice;

import com.fenridex.easy.component.ftp.FtpClient;
import com.fenridex.easy.component.ftp.FtpException;
import com.fenridex.easy.service.ftpservice.IFtpService;
import com.fenridex.easy.service.internal.printservice.CpyPrintConstants;
import com.fenridex.easy.service.internal.printservice.filecomplete.IFileCompleteChecker;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Fetches files over FTP, from a local directory or as an empty mock, depending on fileHandler.
 * Retries wait a fixed delay between attempts.
 */
public class FtpService implements IFtpService {

    private Logger logger = org.apache.log4j.Logger.getLogger(this.getClass());

    private static final int BUFFER_SIZE = 65536;
    private static final int RETRY_FILE_COMPLETE = 15;

    private String fileHandler;
    private String ftpServer;
    private String directory;
    private String FTP_LOGIN_U;
    private String FTP_LOGIN_P;

    private int ftpSleepTime;

    /**
     * With this constructor the login user and password stay null and are passed to login as they
     * are.
     */
    public FtpService(String fileHandler, String ftpServer, String directory) {
        this.fileHandler = fileHandler;
        this.ftpServer = ftpServer;
        this.directory = directory;

        // The default wait between attempts is 2000 ms; setFtpSleepTime overrides it for every
        // retry loop.
        this.ftpSleepTime = 2000;
    }

    public FtpService(String fileHandler, String ftpServer, String directory, String ftp_login_u, String ftp_login_p) {
        this(fileHandler, ftpServer, directory);
        this.FTP_LOGIN_U = ftp_login_u;
        this.FTP_LOGIN_P = ftp_login_p;
    }

    /**
     * Open a ftp connection and return it directly. It sleeps 'ftpSleepTime' milli-seconds
     * between each 'ftpRetry'
     * 
     * @see com.fenridex.easy.service.ftpservice.IFtpService#openConnection(int)
     */
    public FtpClient openConnection(int ftpRetry) {

        // Returns null when every attempt fails or when ftpRetry is zero or negative. It also
        // sleeps after the last failed attempt, so 3 retries at 2000 ms take about 6 s before
        // returning null.
        for (int i = 0; i < ftpRetry; i++) {
            FtpClient ftpClient = openConnection();
            if (isConnectionOpen(ftpClient)) {
                logger.debug("ftp connection opened : " + this.ftpServer + "@" + this.directory);
                return ftpClient;
            }
            sleep(ftpSleepTime);
        }

        return null;
    }

    /**
     * Open a ftp connection and return it directly.
     * 
     * @return the ftp connection Object if successful, 'null' if not
     */
    private FtpClient openConnection() {
        FtpClient ftpClient = null;
        try {
            ftpClient = new FtpClient(this.ftpServer);
            ftpClient.openConnection();
            ftpClient.login(this.FTP_LOGIN_U, this.FTP_LOGIN_P);
            ftpClient.changeDir(this.directory);

            return ftpClient;

        } catch (FtpException e) {
            // A failure at connect, login or changeDir gives null, which the retry loop treats as
            // not open.
            if (ftpClient != null) {
                ftpClient.closeConnections();
            }
            return null;
        }
    }

    /**
     * Close a ftp connection
     * 
     * @param ftpClient
     *            the ftp connection Object to close
     */
    public void closeConnection(FtpClient ftpClient) {
        if (isConnectionOpen(ftpClient)) {
            ftpClient.closeConnections();
            ftpClient = null;
        }
    }

    /**
     * Checks if a ftp connection is open
     * 
     * @param ftpClient
     * @return true if open, otherwise false
     */
    public boolean isConnectionOpen(FtpClient ftpClient) {
        // Only checks for a non-null reference; it does not query the server.
        if (ftpClient != null) {
            return true;
        }
        return false;
    }

    /**
     * Delete some files from ftp
     * 
     * @param ftpClient
     *            the ftp connection object
     * @param files
     *            the different files name to remove
     */
    public void deleteFiles(FtpClient ftpClient, List<String> files) {
        if (files == null) {
            return;
        }
        // Each file is deleted on its own. A failure is logged and the remaining files are still
        // tried.
        for (String file : files) {
            try {
                if (isConnectionOpen(ftpClient)) {
                    ftpClient.delete(file);
                }
            } catch (Exception e) {
                logger.warn("Error while deleting file : " + e.getMessage());
            }
        }

    }

    /**
     * Retrieve a file either from a direct file location or delegated to method 'retrieveFileFtp'
     * 
     * @param ftpClient
     *            the ftp connection object
     * @param filename
     *            the file to retrieve
     * @param fileValidator
     *            helper to validate the file content
     * @return content of the file
     * 
     * @throws FtpException
     *             if maximum number of retries is reached or ftp exception occurs
     */
    public byte[] retrieveFile(FtpClient ftpClient, String filename, IFileCompleteChecker fileValidator,
            int ftpRetry) throws FtpException {
        byte[] byteFile;
        CpyPrintConstants.FileHandlerType fileHandlerType = CpyPrintConstants.FileHandlerType.getEnum(this.fileHandler);
        switch (fileHandlerType) {
        case Direct:
            try {
                byteFile = retrieveFileDirect(filename);
                return byteFile;
            } catch (IOException e) {
                // Breaks out to the ftp retrieval below, which also covers a file that never
                // appeared locally.
                logger.error("Print process : retrieveFileDirect is deprecated", e);
                // fall back to ftp retrieval
                break;
            }
        case Mock:
            // Mock mode returns an empty array without contacting any server.
            byteFile = new byte[0];
            return byteFile;
        case FTP:
        default:
            break;
        }
        byteFile = retrieveFileFtp(ftpClient, filename, fileValidator, ftpRetry);
        return byteFile;
    }

    /**
     * Retrieve a file from ftp server
     * 
     * @param ftpClient
     *            the ftp connection object
     * @param filename
     *            the file to retrieve
     * @param fileValidator
     *            helper to validate the file content
     * @return content of file
     * @throws FtpException
     *             maximum attempt reach or ftp exception occurs
     */
    private byte[] retrieveFileFtp(FtpClient ftpClient, String filename, IFileCompleteChecker fileValidator,
            int ftpRetry) throws FtpException {
        if (!existFile(ftpClient, filename, ftpRetry)) {
            throw new FtpException("File '" + filename + "' does not exist");
        }

        byte[] buffer = ftpClient.getBinaryFile(filename);

        int i = 0;
        // Allows up to RETRY_FILE_COMPLETE re-reads on the caller's connection, each after a
        // sleep. At the default 2000 ms that is at most 30 s of waiting.
        while (i < RETRY_FILE_COMPLETE && (!fileValidator.fileComplete(buffer))) {
            logger.info("Print process : pdf file '" + filename + "' is not complete, retry ftp : " + i);

            sleep(this.ftpSleepTime);

            // read again file
            buffer = ftpClient.getBinaryFile(filename);
            i++;
        }
        if (!fileValidator.fileComplete(buffer)) {
            throw new FtpException("Maximum number of retry reached");
        }

        return buffer;
    }

    /**
     * Sleep. An interrupt restores the thread's interrupt status and throws an FtpException, which
     * ends the calling retry loop.
     * 
     * @param sleepTimeMs
     *            the sleep duration in milliseconds
     */
    private void sleep(int sleepTimeMs) {
        try {
            Thread.sleep(sleepTimeMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new FtpException("interrupted while waiting");
        }
    }

    /**
     * Checks if a file exists
     * 
     * @param ftpClient
     *            the ftp connection object
     * @param filename
     *            is the file to search
     * @return true if the file is listed on the ftp server within 'ftpRetry' attempts
     */
    public boolean existFile(FtpClient ftpClient, String filename, int ftpRetry) {
        if (!isConnectionOpen(ftpClient)) {
            return false;
        }

        for (int i = 0; i < ftpRetry; i++) {
            // Any listing other than the empty string counts as the file existing.
            if (!"".equals(ftpClient.list(filename))) {
                return true;
            }
            sleep(this.ftpSleepTime);
        }

        return false;
    }

    /**
     * If the file type was declared as direct, grab the file locally instead of using ftp. This is
     * deprecated.
     * 
     * @param filename
     *            is the file to retrieve
     * @return content of a file
     * @throws IOException
     *             Cannot manage FileInputStreams
     */
    private byte[] retrieveFileDirect(String filename) throws IOException {
        String filepath = this.directory + "\\" + filename;
        File file = new File(filepath);
        /* Wait at most 20 sleep periods for the file to appear */
        for (int i = 0; i < 20 && !file.exists(); i++) {
            logger.debug("waiting for file '" + filename + "' in '" + this.directory + "' : " + file.exists());
            // At the default 2000 ms, the wait for the local file is capped at 20 × 2 s = 40 s.
            sleep(this.ftpSleepTime);
        }

        // If the file is still absent after the wait, this throws FileNotFoundException, an
        // IOException that retrieveFile answers with ftp retrieval.
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(filepath));
        // The initial capacity is 64 KiB, and the stream grows for larger files.
        ByteArrayOutputStream out = new ByteArrayOutputStream(BUFFER_SIZE);

        byte[] buffer = new byte[BUFFER_SIZE];
        /* Copy the file content */
        try {
            for (int length; (length = in.read(buffer)) != -1;) {
                out.write(buffer, 0, length);
            }
        } finally {
            in.close();
        }

        return out.toByteArray();
    }

    public void setFtpSleepTime(int ftpSleepTime) {
        this.ftpSleepTime = ftpSleepTime;
    }

}
