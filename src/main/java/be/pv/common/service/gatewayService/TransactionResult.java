/*
 * Wraps the outcome of a gateway transaction as a ServiceResult carrying Data, and adds the
 * copybook involved and a list of warnings. All constructors funnel into the first one. It copies
 * the given warnings into a fresh list through addWarning, so duplicates are dropped and the order
 * of first appearance is kept.
 */
package be.pv.common.service.gatewayService;

import com.fenridex.easy.service.Data;
import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServiceStatus;
import com.fenridex.easy.service.internal.cpy.TransactionCpy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import junit.framework.Assert;

public class TransactionResult extends ServiceResult<Data> {
	private TransactionCpy		cpy;
	private Data				data;
	private List<String>		warnings;

	public TransactionResult(
			  ServiceStatus			status
			, List<String>			messages
			, List<String>			warnings
			, TransactionCpy		cpy
			, Data					data) {
		super(status, messages);

		this.data = data;
		this.cpy = cpy;
		// A fresh list keeps later additions from touching the caller's list; a null warnings
		// argument fails the assertion in addWarnings.
		this.warnings = new ArrayList<String>();
		this.addWarnings(warnings);
	}

	public TransactionResult(
			  ServiceStatus			status
			, List<String>			messages
			, TransactionCpy		cpy
			, Data					data) {
		this(status, messages, new ArrayList<String>(), cpy, data);
	}

	public TransactionResult(
			  List<String>			warnings
			, TransactionCpy		cpy
			, Data					data) {
		// Shorthand constructors default to OK status and no messages.
		this(ServiceStatus.OK, Collections.<String>emptyList(), warnings, cpy, data);
	}

	public TransactionResult(List<String> warnings, Data data) {
		this(ServiceStatus.OK, Collections.<String>emptyList(), warnings, null, data);
	}

	public TransactionResult(Data data) {
		this(ServiceStatus.OK, Collections.<String>emptyList(), new ArrayList<String>(), null, data);
	}

	public TransactionResult(TransactionCpy cpy) {
		this(ServiceStatus.OK, Collections.<String>emptyList(), new ArrayList<String>(), cpy, null);
	}

	public Boolean isOk(){
		return this.getStatus().isOk();
	}

	public TransactionCpy getCpy() {
		return cpy;
	}

	public Data getData() {
		return data;
	}

	@Override
	public Data getResult() {
		return data;
	}

	public List<String> getWarnings() {
		// Callers get a read-only view and must add warnings through addWarning.
		return Collections.unmodifiableList(warnings);
	}

	public List<String> addWarnings(List<String> warnings) {
		Assert.assertNotNull(warnings);

		for(int i = 0;i < warnings.size();i++) {
			this.addWarning(warnings.get(i));
		}

		// Returns the internal list itself, not the read-only view.
		return this.warnings;
	}

	public void addWarning(String message) {
		Assert.assertNotNull(message);

		// The duplicate check uses equals, so adding "X" twice keeps a single "X".
		if(!this.warnings.contains(message)) {
			this.warnings.add(message);
		}
	}

}
