/*
 * Implements the debit-mandate operations as thin adapters over the transaction gateway inherited
 * from ServiceBase. Every operation takes the same path. It wraps the caller's input in an
 * operation-specific mapper. It then builds a TransactionBase from the gateway, a set of fixed
 * string codes, the class names of the matching input and output copy beans, and that mapper.
 * Finally it calls execute and rewraps the result. Status and messages pass through unchanged;
 * only the data is cast to the operation's output type. Each call builds its own mapper and
 * transaction, so the service keeps no request state between calls.
 */
package com.fenridex.easy.service.internal.debitmandateservice;

import be.pv.common.service.internal.transactionservice.ITransactionGateway;
import be.pv.common.service.transactionservice.ServiceBase;
import be.pv.common.service.transactionservice.ServiceResultNew;
import be.pv.common.service.transactionservice.TransactionBase;

import com.fenridex.easy.service.Data;
import com.fenridex.easy.service.debitmandateservice.IDebitMandateConstants;
import com.fenridex.easy.service.debitmandateservice.IDebitMandateService;
import com.fenridex.easy.service.debitmandateservice.model.CreateDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.CreateDebitMandateDataOut;
import com.fenridex.easy.service.debitmandateservice.model.NotifyDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.NotifyDebitMandateDataOut;
import com.fenridex.easy.service.debitmandateservice.model.ReadDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.ReadDebitMandateDataOut;
import com.fenridex.easy.service.debitmandateservice.model.ScanDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.ScanDebitMandateDataOut;
import com.fenridex.easy.service.debitmandateservice.model.StopDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.StopDebitMandateDataOut;
import com.fenridex.easy.service.debitmandateservice.model.UpdateDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.UpdateDebitMandateDataOut;
import com.fenridex.easy.service.insurancepartyservice.IInsurancePartyService;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.CreateDebitMandateInCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.CreateDebitMandateOutCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.NotifyDebitMandateInCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.NotifyDebitMandateOutCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.ReadDebitMandateInCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.ReadDebitMandateOutCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.ScanDebitMandateInCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.ScanDebitMandateOutCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.StopDebitMandateInCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.StopDebitMandateOutCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.UpdateDebitMandateInCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.UpdateDebitMandateOutCpy;
import com.fenridex.easy.service.internal.debitmandateservice.mapping.CreateDebitMandateMapper;
import com.fenridex.easy.service.internal.debitmandateservice.mapping.NotifyDebitMandateMapper;
import com.fenridex.easy.service.internal.debitmandateservice.mapping.ReadDebitMandateMapper;
import com.fenridex.easy.service.internal.debitmandateservice.mapping.ScanDebitMandateMapper;
import com.fenridex.easy.service.internal.debitmandateservice.mapping.StopDebitMandateMapper;
import com.fenridex.easy.service.internal.debitmandateservice.mapping.UpdateDebitMandateMapper;

public class DebitMandateService extends ServiceBase implements IDebitMandateService {

	/**
	 * Built once per service instance and returned by constants() on every call, so all callers of
	 * one instance share this object.
	 */
	private DebitMandateConstants constants = new DebitMandateConstants();

	/**
	 * Used only by readDebitMandate, the one operation whose mapper receives it alongside the
	 * input.
	 */
	private IInsurancePartyService ips;

	/**
	 * The gateway is stored by ServiceBase and fetched back through getGateway() in each
	 * operation. Both dependencies are kept exactly as given, with no checks.
	 */
	public DebitMandateService(ITransactionGateway gateway, IInsurancePartyService ips) {
		super(gateway);
		this.ips = ips;
	}

	@Override
	public IDebitMandateConstants constants() {
		return constants;
	}



	@Override
	public ServiceResultNew<CreateDebitMandateDataOut> createDebitMandate(CreateDebitMandateDataIn dataIn) {
		// A new mapper per call binds this request's input, so concurrent calls never share mapper
		// state.
		CreateDebitMandateMapper mapper = new CreateDebitMandateMapper(dataIn);
		// The same mapper instance fills both of the last two constructor slots, and the second
		// argument repeats the method name. The copy beans are identified by fully qualified class
		// name, so renaming or moving a cpy class changes the string passed here. The remaining
		// literals are fixed per operation. For example, the fifth is "002" for read and update
		// but "001" for the other four.
		TransactionBase transaction = new TransactionBase(
				getGateway()
				, "createDebitMandate"
				, "EDMANDAT"
				, "CREERFRONT"
				, "001"
				, "DebitMandateService"
				, CreateDebitMandateInCpy.class.getName()
				, CreateDebitMandateOutCpy.class.getName()
				, mapper
				, mapper);



		ServiceResultNew<Data> serviceResult = transaction.execute();
		// getData() is typed as Data and is cast here. A null result passes the cast as null,
		// while data of any other type fails with ClassCastException.
		return new ServiceResultNew<>(serviceResult.getStatus() ,(CreateDebitMandateDataOut)serviceResult.getData(), serviceResult.getMessages() );
	}

	@Override
	public ServiceResultNew<NotifyDebitMandateDataOut> notifyDebitMandate(NotifyDebitMandateDataIn dataIn) {
		NotifyDebitMandateMapper mapper = new NotifyDebitMandateMapper(dataIn);
		TransactionBase transaction = new TransactionBase(
				getGateway()
				, "notifyDebitMandate"
				, "EDMANDAT"
				, "DOMFRONT"
				, "001"
				, "DebitMandateService"
				, NotifyDebitMandateInCpy.class.getName()
				, NotifyDebitMandateOutCpy.class.getName()
				, mapper
				, mapper);

		ServiceResultNew<Data> serviceResult = transaction.execute();


		return new ServiceResultNew<>(serviceResult.getStatus(), (NotifyDebitMandateDataOut)serviceResult.getData(), serviceResult.getMessages());
	}

	@Override
	public ServiceResultNew<ReadDebitMandateDataOut> readDebitMandate(ReadDebitMandateDataIn dataIn) {
		// Unlike the other five operations, the read mapper also receives the insurance party
		// service.
		ReadDebitMandateMapper mapper = new ReadDebitMandateMapper(dataIn, ips);
		TransactionBase transaction = new TransactionBase(
				getGateway()
				, "readDebitMandate"
				, "EDMANDAT"
				, "LCTFRONT"
				, "002"
				, "DebitMandateService"
				, ReadDebitMandateInCpy.class.getName()
				, ReadDebitMandateOutCpy.class.getName()
				, mapper
				, mapper);

		ServiceResultNew<Data> serviceResult = transaction.execute();
		return new ServiceResultNew<>(serviceResult.getStatus(), (ReadDebitMandateDataOut)serviceResult.getData()
				, serviceResult.getMessages());
	}

	@Override
	public ServiceResultNew<ScanDebitMandateDataOut> scanDebitMandate(ScanDebitMandateDataIn dataIn) {
		ScanDebitMandateMapper mapper = new ScanDebitMandateMapper(dataIn);
		// Same shape as create; only the codes, the copy classes and the mapper differ.
		TransactionBase transaction = new TransactionBase(
				getGateway()
				, "scanDebitMandate"
				, "EDMANDAT"
				, "SCANFRONT"
				, "001"
				, "DebitMandateService"
				, ScanDebitMandateInCpy.class.getName()
				, ScanDebitMandateOutCpy.class.getName()
				, mapper
				, mapper);

		ServiceResultNew<Data> serviceResult = transaction.execute();
		return new ServiceResultNew<>(serviceResult.getStatus(), (ScanDebitMandateDataOut)serviceResult.getData(), serviceResult.getMessages());
	}

	@Override
	public ServiceResultNew<StopDebitMandateDataOut> stopDebitMandate(StopDebitMandateDataIn dataIn) {
		StopDebitMandateMapper mapper = new StopDebitMandateMapper(dataIn);
		// The stop transaction reuses "EDMANDAT" and "001" like create, scan and notify, with its
		// own code in the fourth slot.
		TransactionBase transaction = new TransactionBase(
				getGateway()
				, "stopDebitMandate"
				, "EDMANDAT"
				, "STOPFRONT"
				, "001"
				, "DebitMandateService"
				, StopDebitMandateInCpy.class.getName()
				, StopDebitMandateOutCpy.class.getName()
				, mapper
				, mapper);

		ServiceResultNew<Data> serviceResult = transaction.execute();
		return new ServiceResultNew<>(serviceResult.getStatus(), (StopDebitMandateDataOut)serviceResult.getData(),
				serviceResult.getMessages());
	}

	@Override
	public ServiceResultNew<UpdateDebitMandateDataOut> updateDebitMandate(UpdateDebitMandateDataIn dataIn) {
		UpdateDebitMandateMapper mapper = new UpdateDebitMandateMapper(dataIn);
		// Update shares "002" with read, unlike the other operations.
		TransactionBase transaction = new TransactionBase(
				getGateway()
				, "updateDebitMandate"
				, "EDMANDAT"
				, "UPDFRONT"
				, "002"
				, "DebitMandateService"
				, UpdateDebitMandateInCpy.class.getName()
				, UpdateDebitMandateOutCpy.class.getName()
				, mapper
				, mapper);

		ServiceResultNew<Data> serviceResult = transaction.execute();
		return new ServiceResultNew<>(serviceResult.getStatus(), (UpdateDebitMandateDataOut)serviceResult.getData(),
				serviceResult.getMessages());
	}

}
