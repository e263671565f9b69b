/*
 * Fetches an agent's unpaid-premiums CSV over FTP. It first looks for an index file named by date,
 * starting today and stepping back one day at a time. Once an index file exists, it downloads that
 * date's file for the agent. Any FTP failure, and also the case of finding no index file, gives a
 * BUSINESS_ERROR result. Success gives the document together with the date of the index file that
 * was found.
 */
package com.fenridex.easy.service.internal.unpaidpremium;

import com.fenridex.easy.component.ftp.FtpClient;
import com.fenridex.easy.component.ftp.FtpException;
import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServiceStatus;
import com.fenridex.easy.service.ftpservice.IFtpService;
import com.fenridex.easy.service.internal.ServicesUtils;
import com.fenridex.easy.service.internal.cpy.CpyToService;
import com.fenridex.easy.service.internal.printservice.filecomplete.IFileCompleteChecker;
import com.fenridex.easy.service.unpaidpremiumsservice.IUnpaidPremiumsService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;

import org.apache.log4j.Logger;

public class UnpaidPremiumsService implements IUnpaidPremiumsService
{
    private Logger logger = Logger.getLogger(getClass());
    
    /**
     * Shared across instances because the checker holds no state.
     */
    private static final IFileCompleteChecker csvFileCompleteChecker = new CsvFileCompleteChecker();
    
    public static final String PREFIX_FILENAME = "UP_";
    public static final String SUFFIX_FILENAME = ".CSV";
    private static final String DATE_PATTERN = "yyyyMMdd";
    
    private IFtpService ftpService;
    private int ftpRetry;
    
    public UnpaidPremiumsService(IFtpService ftpService)
    {
        this.ftpService = ftpService;
        // Default retry count passed to every FTP call below; setFtpRetry can change it after
        // construction.
        ftpRetry = 15;
    }
    
    @Override
    public ServiceResult<UnpaidPremiumsDocumentData> lookupDocument(String agentNumber)
    {
        Calendar documentDate = Calendar.getInstance();
        String padAgentNumber = ServicesUtils.padLeftWithZeroes(agentNumber, 8);
        byte[] document = null;
        // Created per call because SimpleDateFormat is not thread-safe, so it stays out of shared
        // state.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
        FtpClient ftpClient = null;
        
        try
        {
        	ftpClient = ftpService.openConnection(ftpRetry);
        	String indexFileName = PREFIX_FILENAME + dateFormat.format(documentDate.getTime());
        	boolean indexFileExists = ftpService.existFile(ftpClient, indexFileName, ftpRetry);
        	int daysBack = 0;
        	// Today is checked before the loop, and the loop then checks up to six earlier days:
        	// it exits when daysBack reaches 6 with no index found, so seven dates in all. When an
        	// index turns up, the condition stays true and the next pass downloads that day's
        	// file.
        	do{
        		if(indexFileExists){
        			String filename = PREFIX_FILENAME + dateFormat.format(documentDate.getTime()) + "_" + padAgentNumber + SUFFIX_FILENAME;
        			document = ftpService.retrieveFile(ftpClient, filename, csvFileCompleteChecker, ftpRetry);
        			// The success path never reaches the catch, so the connection must be closed
        			// here before leaving the loop.
        			ftpService.closeConnection(ftpClient);
        			break;
        		}
        		daysBack++;
        		documentDate.add(Calendar.DAY_OF_YEAR, -1);
            	indexFileName = PREFIX_FILENAME + dateFormat.format(documentDate.getTime());
            	indexFileExists = ftpService.existFile(ftpClient, indexFileName, ftpRetry);
        	} while(indexFileExists || daysBack < 6);
        	
        	// Thrown inside the try, so a missing index takes the same logged error path as a
        	// failed FTP call.
        	if(!indexFileExists){
                throw new FtpException("No index files found");
            }
        }
        catch (FtpException e)
        {
            logger.error("UnpaidPremiums process : error while retrieving documents : " + e.getMessage());
            ftpService.closeConnection(ftpClient);
            return new ServiceResult<UnpaidPremiumsDocumentData>(ServiceStatus.BUSINESS_ERROR, CpyToService.getTimeoutMessages());
        }
        
        UnpaidPremiumsDocumentData uPDD = new UnpaidPremiumsDocumentData();
        uPDD.setDocument(document);
        // The date of the index file used, which may be up to six days before today.
        uPDD.setDate(documentDate);
        return new ServiceResult<UnpaidPremiumsDocumentData>(ServiceStatus.OK, Collections.emptyList(), uPDD);
    }
    
    public void setFtpRetry(int ftpRetry)
    {
        this.ftpRetry = ftpRetry;
    }

}
