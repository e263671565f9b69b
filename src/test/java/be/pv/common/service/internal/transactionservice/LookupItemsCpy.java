/*
 * Copybook bean for the lookupItems transaction, whose request and reply texts
 * TransactionGatewayTest's host map matches exactly. A request bean carries owner and max-rows. A
 * reply bean gets owner and a list of items whose length comes from the copybook field nbre.
 */
package be.pv.common.service.internal.transactionservice;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

import java.util.List;

/**
 * Copybook bean of the test transaction "lookupItems" (copybooks lookupItemsIn/Out in the test
 * resources), with the request and reply records the replayed host knows.
 */
public class LookupItemsCpy extends TransactionCpy {

    public static final String REQUEST_OK = "ITEMS     LIST      001            OK      05";
    public static final String REQUEST_METHOD = "ITEMS     LIST      001            METHOD  05";
    public static final String REQUEST_SHORT = "ITEMS     LIST      001            SHORT   05";
    /**
     * In REPLY_OK the return 0000 and reason PARTIAL come before owner OWNER1 and two filled
     * items, A1 with 00012 and B2 with 00340; REPLY_SHORT ends after the first item.
     */
    public static final String REPLY_OK = "ITEMS     LIST      0010000PARTIAL OWNER1    02A1  00012B2  00340    00000";
    public static final String REPLY_METHOD = "ITEMS     LIST      0019100METHOD  ";
    public static final String REPLY_SHORT = "ITEMS     LIST      0010000        OWNER1    02A1  00012";

    @CpyMap(path = ".owner")
    private String owner;

    @CpyMap(path = ".max-rows")
    private String maxRows;

    /**
     * size names the copybook field that says how many item occurrences are filled, so the list
     * gets that many entries, not every occurrence.
     */
    @CpyMap(path = ".item", size = ".nbre", type = ItemCpy.class)
    private List<ItemCpy> items;

    /**
     * The no-argument form serves as the receive bean, which the gateway fills from the host's
     * reply.
     */
    public LookupItemsCpy() {
    }

    public LookupItemsCpy(String owner, String maxRows) {
        super("ITEMS", "LIST", "001");
        this.owner = owner;
        this.maxRows = maxRows;
    }

    public String getOwner() {
        return owner;
    }

    public List<ItemCpy> getItems() {
        return items;
    }

    public static class ItemCpy {
        @CpyMap(path = ".code")
        private String code;

        @CpyMap(path = ".amount")
        private int amount;

        public String getCode() {
            return code;
        }

        public int getAmount() {
            return amount;
        }
    }
}
