package be.pv.common.service.mailservice;

/**
 * Mail attachment held in memory, with its content type and file name.
 */
public class ByteArrayDataSource extends javax.mail.util.ByteArrayDataSource
{
    public ByteArrayDataSource(byte[] data, String contentType, String name)
    {
        super(data, contentType);
        setName(name);
    }
}
