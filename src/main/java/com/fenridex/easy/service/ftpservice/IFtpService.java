/*
 * Declares FTP operations that share one FtpClient: openConnection returns it, deleteFiles,
 * retrieveFile and existFile each take it, and closeConnection takes it back. Three methods take a
 * retry count as an int.
 */
package com.fenridex.easy.service.ftpservice;

import com.fenridex.easy.component.ftp.FtpClient;
import com.fenridex.easy.component.ftp.FtpException;
import com.fenridex.easy.service.internal.printservice.filecomplete.IFileCompleteChecker;

import java.util.List;

public interface IFtpService {

	public FtpClient openConnection(int ftpRetry);
	public void closeConnection(FtpClient ftpClient);

	public void deleteFiles(FtpClient ftpClient, List<String> fileNames);
	/**
	 * Only this method declares FtpException. It is unchecked, so callers need not catch it.
	 */
	public byte[] retrieveFile(FtpClient ftpClient, String file, IFileCompleteChecker checker, int numberOfRetries) throws FtpException;

	public boolean existFile(FtpClient ftpClient, String file, int ftpRetry);

}
