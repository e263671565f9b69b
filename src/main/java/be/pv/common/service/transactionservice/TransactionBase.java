/*
 * Runs one backend transaction identified by class, method and version ids. execute builds new
 * send and receive TransactionCpy objects from class names, sets the ids on both, has a mapper
 * fill the send copy, calls the ITransactionGateway, then maps the returned copy into Data.
 * Failures come back as a ServiceResultNew rather than an exception: copy or mapper problems give
 * TRANSACTION_ERROR, a gateway failure gives TRANSACTION_GATEWAY_ERROR, and the backend return and
 * reason codes pick between OK, OK with a warning message, and BUSINESS_ERROR.
 */
package be.pv.common.service.transactionservice;

import be.pv.common.service.internal.transactionservice.ITransactionGateway;
import be.pv.common.service.internal.transactionservice.TransactionGatewayResult;
import be.pv.common.service.status.StatusMessageBackend;
import be.pv.common.service.status.StatusMessageBase;
import be.pv.common.service.status.StatusMessageText;

import com.fenridex.easy.service.Data;
import com.fenridex.easy.service.internal.ServicesUtils;
import com.fenridex.easy.service.internal.cpy.TransactionCpy;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import junit.framework.Assert;

import org.apache.log4j.Logger;

public class TransactionBase<T>
{
    /**
     * Message keys put into StatusMessageText results; execute uses the same strings as literals.
     */
    public static final String MESSAGE_MODEL_ERROR = "error.messageModel";
    public static final String MAPPING_ERROR = "error.mappingError";
    protected final Logger logger = Logger.getLogger(getClass());

    protected final ITransactionGateway gateway;
    protected final String transactionId;
    protected final String classId;
    protected final String methodId;
    protected final String versionId;
    protected final String messagePrefix;
    protected final String sndCpyClassName;
    protected final String rcvCpyClassName;
    protected final IDataToCpy dataToCpyMapper;
    protected final ICpyToData cpyToDataMapper;
    /**
     * Replaced on each execute call to hold the copies of the latest run; both are null before the
     * first run.
     */
    protected TransactionCpy sndCpy;
    protected TransactionCpy rcvCpy;

    public TransactionBase(ITransactionGateway gateway, String transactionId, String classId, String methodId, String versionId, String messagePrefix, String sndCpyClassName, String rcvCpyClassName, IDataToCpy dataToCpyMapper, ICpyToData cpyToDataMapper)
    {
        Assert.assertNotNull("gateway", gateway);
        this.gateway = gateway;

        Assert.assertNotNull("transactionId", transactionId);
        this.transactionId = transactionId;

        Assert.assertNotNull("classId", classId);
        this.classId = classId;

        Assert.assertNotNull("methodId", methodId);
        this.methodId = methodId;

        Assert.assertNotNull("versionId", versionId);
        this.versionId = versionId;

        Assert.assertNotNull("messagePrefix", messagePrefix);
        this.messagePrefix = messagePrefix;

        Assert.assertNotNull("sndCpyClassName", sndCpyClassName);
        this.sndCpyClassName = sndCpyClassName;

        Assert.assertNotNull("rcvCpyClassName", rcvCpyClassName);
        this.rcvCpyClassName = rcvCpyClassName;

        Assert.assertNotNull("dataToCpyMapper", dataToCpyMapper);
        this.dataToCpyMapper = dataToCpyMapper;

        Assert.assertNotNull("cpyToDataMapper", cpyToDataMapper);
        this.cpyToDataMapper = cpyToDataMapper;

        // Tries to build both copy classes at construction, so a class that cannot be loaded or
        // built without arguments fails here with an assertion error.
        Assert.assertNotNull("sndCpyClassName", createTransactionCpyInstance(sndCpyClassName));
        Assert.assertNotNull("rcvCpyClassName", createTransactionCpyInstance(rcvCpyClassName));
    }

    public ServiceResultNew<Data> execute()
    {
        return execute(this.dataToCpyMapper, this.cpyToDataMapper);
    }

    /**
     * For this call only, the mapper arguments replace the ones given at construction. Either may
     * be null to skip that step, and then dataOut stays null.
     */
    public ServiceResultNew<Data> execute(IDataToCpy dataToCpyMapper, ICpyToData cpyToDataMapper)
    {
        Data dataOut = null;

        // A new instance on every call; null means the class could not be loaded or built, which
        // is reported as error.messageModel.
        this.sndCpy = createTransactionCpyInstance(this.sndCpyClassName);
        if (this.sndCpy == null) {
            return new ServiceResultNew(ServiceStatusNew.TRANSACTION_ERROR, new StatusMessageText("error.messageModel"));
        }

        // Both copies have their class, method and version ids set before any mapper runs.
        this.sndCpy.setCpyClass(this.classId);
        this.sndCpy.setCpyMethod(this.methodId);
        this.sndCpy.setCpyVersion(this.versionId);

        this.rcvCpy = createTransactionCpyInstance(this.rcvCpyClassName);
        if (this.rcvCpy == null) {
            return new ServiceResultNew(ServiceStatusNew.TRANSACTION_ERROR, new StatusMessageText("error.messageModel"));
        }

        this.rcvCpy.setCpyClass(this.classId);
        this.rcvCpy.setCpyMethod(this.methodId);
        this.rcvCpy.setCpyVersion(this.versionId);
        try
        {
            if (dataToCpyMapper != null) {
                dataToCpyMapper.mapDataToCpy(this.sndCpy);
            }
        }
        catch (Exception e)
        {
            // A mapper exception is logged with its stack trace and becomes a TRANSACTION_ERROR
            // result, so the gateway is never called.
            this.logger.error(new StringBuilder().append(new StatusMessageText("error.mappingError").getText()).append(" (dataToCpyMapper) : ").append(e
                    .getLocalizedMessage()).toString(), e);

            return new ServiceResultNew(ServiceStatusNew.TRANSACTION_ERROR, new StatusMessageText("error.mappingError"));
        }

        // Everything below reads transactionResult.getData(), not this.rcvCpy.
        TransactionGatewayResult transactionResult = this.gateway.sendTransaction(this.transactionId, this.messagePrefix, this.sndCpy, this.rcvCpy);
        // On a gateway failure the output mapper is skipped and the gateway's own messages are
        // passed on.
        if (transactionResult.isNOk().booleanValue()) {
            return new ServiceResultNew(ServiceStatusNew.TRANSACTION_GATEWAY_ERROR, transactionResult.getMessages());
        }

        try
        {
            dataOut = cpyToDataMapper != null ? cpyToDataMapper.mapCpyToData(transactionResult.getData()) : null;
        }
        catch (Exception e)
        {
            this.logger.error(new StringBuilder().append(new StatusMessageText("error.mappingError").getText()).append(" (cpyToDataMapper) : ").append(e
                    .getLocalizedMessage()).toString(), e);

            return new ServiceResultNew(ServiceStatusNew.TRANSACTION_ERROR, new StatusMessageText("error.mappingError"));
        }

        // Plain OK needs return "0000" and a reason that ServicesUtils.fieldSet reports as unset.
        // Example: return 0000 with reason R01 falls through to OK with the backend message
        // P.0000.R01, a warning. Return 0008 gives BUSINESS_ERROR.
        if (("0000".equals(transactionResult.getData().getCpyReturn())) && (!ServicesUtils.fieldSet(transactionResult.getData().getCpyReason()))) {
            return new ServiceResultNew(dataOut);
        }
        ServiceStatusNew status = convertStatus(transactionResult.getData());
        StatusMessageBase message = new StatusMessageBackend(this.messagePrefix, transactionResult.getData().getCpyReturn(), transactionResult.getData().getCpyReason());

        // The mapped data is kept even on BUSINESS_ERROR, so callers get both the payload and the
        // backend message.
        return new ServiceResultNew(status, dataOut, message);
    }

    public ITransactionGateway getGateway()
    {
        return this.gateway;
    }

    public String getTransactionId()
    {
        return this.transactionId;
    }

    public String getClassId()
    {
        return this.classId;
    }

    public String getMethodId()
    {
        return this.methodId;
    }

    public String getVersionId()
    {
        return this.versionId;
    }

    public String getMessagePrefix()
    {
        return this.messagePrefix;
    }

    public TransactionCpy getSndCpy()
    {
        return this.sndCpy;
    }

    public TransactionCpy getRcvCpy()
    {
        return this.rcvCpy;
    }

    public String toString()
    {
        return this.transactionId + " = [ " + this.classId + " - " + getMethodId() + " - " + this.versionId + " ]";
    }

    // Instantiates the named class through its no-argument constructor; null when that is not possible.
    private TransactionCpy createTransactionCpyInstance(String transactionCpyClassName)
    {
        Class cpyClass = null;
        try
        {
            cpyClass = Class.forName(transactionCpyClassName);
        } catch (ClassNotFoundException e) {
            return null;
        }
        // getDeclaredConstructors includes private constructors, which setAccessible opens below;
        // the first constructor with no parameters is used.
        Constructor[] constructors = cpyClass.getDeclaredConstructors();
        Constructor transactionCpyConstructor = null;

        for (Constructor constructor : constructors) {
            if (constructor.getGenericParameterTypes().length == 0) {
                transactionCpyConstructor = constructor;
                break;
            }
        }

        if (transactionCpyConstructor == null) {
            return null;
        }

        try
        {
            transactionCpyConstructor.setAccessible(true);
            Object object = transactionCpyConstructor.newInstance(new Object[0]);
            // An object that is built but is not a TransactionCpy gives null, the same signal as a
            // missing class.
            if (!(object instanceof TransactionCpy)) {
                return null;
            }
            return (TransactionCpy)object;
        } catch (InstantiationException e) {
            return null;
        } catch (InvocationTargetException e) {
            return null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    private ServiceStatusNew convertStatus(TransactionCpy transaction)
    {
        // Looks only at the return code: "0000" maps to OK even when a reason is set, and anything
        // else maps to BUSINESS_ERROR.
        return "0000".equals(transaction.getCpyReturn()) ? ServiceStatusNew.OK : ServiceStatusNew.BUSINESS_ERROR;
    }
}
