/*
 * Drives the less common insurance party calls against mainframe answers replayed from
 * mock/replay/insuranceparty.xml, so every party number and audit stamp expected below is a
 * recorded value. Most calls go through servicesCommon's do* helpers using the test broker's
 * office id, while a few call insurancePartyService directly to check status and messages. The
 * broker cache test casts the service to CpyInsurancePartyService to reach clearBrokers and
 * listBrokers. It clears the cache at its start and at its end, so the cache begins and ends
 * empty.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.internal.cpyinsurancepartyservice.CpyInsurancePartyConstants.PersonNatureType;
import com.fenridex.easy.service.internal.cpyinsurancepartyservice.CpyInsurancePartyConstants.PersonType;
import com.fenridex.easy.service.internal.cpyinsurancepartyservice.CpyInsurancePartyService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * The insurance party jobs the other tests leave out, on the replayed mainframe
 * (mock/replay/insuranceparty.xml).
 */
public class InsurancePartyJobsTest extends ServicesCommonJUnitObviaMock {

    /**
     * Reduces each party to "number/contractCount" so a whole result can be checked with one list
     * equality; for example, party 2060300001 with one contract gives "2060300001/1".
     */
    private static List<String> numbers(List<InsurancePartyData> parties) {
        List<String> numbers = new ArrayList<String>();
        for (InsurancePartyData party : parties) {
            numbers.add(party.getInsurancePartyNumber() + "/" + party.getContractCount());
        }
        return numbers;
    }

    /**
     * Both lists come in two pages; the parties without contracts are left out. The second page of
     * the street number search is asked for the same street number, and its first page holds a
     * party whose contract count is blank.
     */
    @Test
    public void testPagedLists() {
        String officeId = getBroker().getOfficeId();
        // Two parties remain out of the two replayed pages, and the list equality also fixes their
        // order.
        Assert.assertEquals(Arrays.asList("2060300001/1", "2060300003/2"),
                numbers(servicesCommon.doGetInsuranceParties(officeId, "test*", "a", "")));
        Assert.assertEquals(Arrays.asList("2053330001/1", "2053330015/2"),
                numbers(servicesCommon.doGetInsurancePartiesByAddress(officeId, "Chaussee de Wavre", "7", "1040", PersonType.Physical)));
    }

    @Test
    public void testCreateTemporaryInsuranceParty() {
        // The generated person is sent unchanged, and the number and audit expected below come
        // from the replayed reply, not from the input.
        InsurancePartyData party = servicesCommonDataCreator.generateNaturalPerson("JUnit_hatemp01");
        InsurancePartyData created = servicesCommon.insurancePartyService.createTemporaryInsuranceParty(getBroker().getOfficeId(), party).getResult();
        Assert.assertEquals("2060289901", created.getInsurancePartyNumber());
        Assert.assertEquals("201212141000000", created.getAudit());
    }

    /**
     * Without an audit stamp the party and the refund account are read first, and the stamp read is
     * kept in the caller's object; without the number to read them by, nothing is sent.
     */
    @Test
    public void testUpdateWithoutAudit() {
        String officeId = getBroker().getOfficeId();
        InsurancePartyData party = servicesCommon.doGetInsuranceParty(officeId, "600224464", null);
        // Clearing the audit takes the path where the party is read first to obtain a stamp before
        // the update is sent.
        party.setAudit(null);
        party.setGsm("0478 55 66 88");
        InsurancePartyData updated = servicesCommon.doUpdateInsuranceParty(officeId, party, null);
        // The caller's object now holds the stamp read before the update, while the returned party
        // holds the later stamp from the update reply.
        Assert.assertEquals("201301150812345", party.getAudit());
        Assert.assertEquals("201301150915000", updated.getAudit());
        // The GSM sent with spaces is expected back as digits only, so "0478 55 66 88" gives
        // "0478556688".
        Assert.assertEquals("0478556688", updated.getGsm());

        // The account is also built without an audit, so the same read-before-update path applies
        // to refund accounts.
        ContractRefundAccountData account = new ContractRefundAccountData();
        account.setOfficeId(officeId);
        account.setPolicyNumber("600224404");
        account.setIban("BE57001027941635");
        account.setBic("GEBABEBB");
        ContractRefundAccountData updatedAccount = servicesCommon.doUpdateContractRefundAccount(account);
        Assert.assertEquals("2012-12-12-09.15.00.000000", account.getAudit());
        Assert.assertEquals("2012-12-13-11.20.05.000000", updatedAccount.getAudit());
        Assert.assertEquals("BE57001027941635", updatedAccount.getIban());

        // An empty party has no number to read a stamp by, so the update stops with this single
        // message key.
        Assert.assertEquals(Arrays.asList("error.noInsurancePartyNumberForAudit"),
                servicesCommon.insurancePartyService.updateInsuranceParty(officeId, new InsurancePartyData(), null).getMessages());
        // An empty refund account must come back as a validation error.
        Assert.assertTrue(servicesCommon.insurancePartyService.updateContractRefundAccount(new ContractRefundAccountData()).getStatus().isValidationError());
    }

    /**
     * A SecId broker is asked for in SecId login mode; the broker is then served from the cache
     * until the cache is cleared.
     */
    @Test
    public void testGetBrokerSecIdAndCache() {
        CpyInsurancePartyService service = (CpyInsurancePartyService) servicesCommon.insurancePartyService;
        // Starting from an empty cache makes the one entry counted below the entry this lookup
        // added.
        service.clearBrokers();
        Assert.assertTrue(service.listBrokers().isEmpty());

        // Asked with true, the lookup must return a broker whose login mode is the SecId constant,
        // with its agents taken from the replayed reply.
        BrokerData broker = servicesCommon.doGetBroker("30143", true);
        Assert.assertEquals(service.constants().loginModeSecId(), broker.getLoginMode());
        Assert.assertEquals("10236", broker.getMainAgentId());
        Assert.assertEquals("10236", broker.getAgents().get(0).getAgentId());
        Assert.assertEquals(1, service.listBrokers().size());

        // The test expects listBrokers to expose the cached object itself, so renaming it shows in
        // the next lookup and proves that lookup was answered from the cache.
        service.listBrokers().get(0).setBrokerId("cached");
        Assert.assertEquals("cached", servicesCommon.doGetBroker("30143", true).getBrokerId());
        service.clearBrokers();
        // After the cache is cleared, the broker is fetched again from the replay, which carries
        // no broker id, so null shows the renamed cached copy is gone.
        Assert.assertNull(servicesCommon.doGetBroker("30143", true).getBrokerId());
        // Cleared again so no cached broker is carried into other tests.
        service.clearBrokers();
    }

    @Test
    public void testPersonTypes() {
        IInsurancePartyService service = servicesCommon.insurancePartyService;
        IInsurancePartyConstants constants = service.constants();
        // Mr counts as a natural person and Mr and Mrs does not; an empty title or a null party
        // gives a business error rather than false.
        Assert.assertEquals(Boolean.TRUE, service.isNaturalPerson(constants.titleMr()).getResult());
        Assert.assertEquals(Boolean.FALSE, service.isNaturalPerson(constants.titleMrAndMrs()).getResult());
        Assert.assertTrue(service.isNaturalPerson("").getStatus().isBusinessError());
        Assert.assertTrue(service.isNaturalPerson((InsurancePartyData) null).getStatus().isBusinessError());

        Assert.assertEquals(PersonType.Physical, service.getPersonType(constants.titleMrs()));
        Assert.assertEquals(PersonType.Legal, service.getPersonType(constants.titleSA()));
        // Heirs is neither physical nor legal, so it gives Unknown.
        Assert.assertEquals(PersonType.Unknown, service.getPersonType(constants.titleHeirs()));

        Assert.assertEquals(PersonNatureType.Individual, service.getPersonNatureType(constants.titleMiss()));
        Assert.assertEquals(PersonNatureType.Group, service.getPersonNatureType(constants.titleMrAndMrs()));
        Assert.assertEquals(PersonNatureType.Company, service.getPersonNatureType(constants.titleSPRL()));
        // A null title gives Unknown rather than an exception.
        Assert.assertEquals(PersonNatureType.Unknown, service.getPersonNatureType(null));
    }
}
