/*
 * Reports every buffer as complete whatever its contents, even an empty or null buffer.
 */
package com.fenridex.easy.service.internal.unpaidpremium;

import com.fenridex.easy.service.internal.printservice.filecomplete.IFileCompleteChecker;

public class CsvFileCompleteChecker implements IFileCompleteChecker
{
    
    @Override
    public boolean fileComplete(byte[] buffer)
    {
        return true;
    }

}
