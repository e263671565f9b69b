/*
 * Looks up addresses by copying the caller's address into a copybook bean and mapping it to a
 * copybook string with the repository's input layout. The string goes out through the message
 * facade, and the reply is mapped back onto the same bean with the output layout. The reply's
 * return and reason codes then pick one of three outcomes: no match, proposed addresses, or
 * translated addresses whose street spelling is checked against the input. Timeouts and mapping
 * failures become business-error results, and any other failure is rethrown as
 * AddressServiceException. A single mapper is created per service and reused for every call.
 */
package com.fenridex.easy.service.internal.easyaddressservice;

import be.pv.common.service.messageservice.MessageServiceTimeoutException;

import com.fenridex.easy.service.ServiceStatus;
import com.fenridex.easy.service.addressservice.AddressData;
import com.fenridex.easy.service.addressservice.AddressServiceException;
import com.fenridex.easy.service.addressservice.IAddressService;
import com.fenridex.easy.service.addressservice.ListAddressesServiceResult;
import com.fenridex.easy.service.internal.cpy.CpyToService;
import com.fenridex.jib.CopyBookList;
import com.fenridex.jib.CpyBeanAMapper;
import com.fenridex.jib.ICopybookRepository;
import com.fenridex.jib.MapperException;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Logger;

public class EasyAddressService implements IAddressService {

    private static final Logger LOGGER = Logger.getLogger(EasyAddressService.class);

    private IMessageFacade messageFacade;
    private ICopybookRepository repository;

    private CpyBeanAMapper mapper;

    public EasyAddressService(IMessageFacade messageFacade, ICopybookRepository repository) {
        this.messageFacade = messageFacade;
        this.repository = repository;
        mapper = new CpyBeanAMapper();
    }

    @Override
    public ListAddressesServiceResult listAddresses(AddressData address)
            throws AddressServiceException {

        // Create holder for cpy
        ListAddressesCpy listAddresses = new ListAddressesCpy();

        // Fill input
        listAddresses.setStreetName(address.getStreetName());
        listAddresses.setStreetNumber(address.getStreetNumber());
        listAddresses.setBox(address.getBox());
        listAddresses.setZip(address.getZip());
        listAddresses.setCity(address.getCity());
        // The country is always sent as "BE", whatever the caller's address holds.
        listAddresses.setCountry("BE");

        try {
            // Map bean to cpy
            CopyBookList cpyIn = repository.get("getAddressesIn");
            String cpy = mapper.bean2Cpy(listAddresses, cpyIn);

            // Send Cpy
            String cpyOutStr = messageFacade.sendListAddresses(cpy);

            // Map cpy to bean
            CopyBookList cpyOut = repository.get("getAddressesOut");
            // The reply is written onto the same listAddresses bean, so its return code, reason,
            // propositions and translations are read from it below.
            mapper.cpy2Bean(cpyOutStr, listAddresses, cpyOut);

        } catch (MessageServiceTimeoutException e) {
            // A timeout returns a result with a null address list and a null match type instead of
            // throwing.
            return new ListAddressesServiceResult(ServiceStatus.BUSINESS_ERROR,
                    CpyToService.getTimeoutMessages(), null, null);
        } catch (MapperException me) {
            LOGGER.error("MapperException", me);
            return new ListAddressesServiceResult(ServiceStatus.BUSINESS_ERROR,
                    CpyToService.getMapperExceptionMessages(), null, null);
        } catch (Exception e) {
            // Java requires the two specific catches to come before this general one.
            throw new AddressServiceException("cannot list addresses", e);
        }

        // Map Cpy to Output
        List<AddressData> result = new ArrayList<AddressData>();
        AddressMatchType matchType;
        ServiceStatus status;
        List<String> messages;

        String cpyReturn = listAddresses.getCpyReturn();
        String cpyReason = listAddresses.getCpyReason();
        // if no addresses found
        if ("9000".equals(cpyReturn) && "ADRESSE".equals(cpyReason)) {
            matchType = AddressMatchType.NONE;
            status = ServiceStatus.OK;
            messages = Collections.emptyList();
        } // if proposed addresses found
        else if ("9000".equals(cpyReturn) && "PLUS ADR".equals(cpyReason)) {
            matchType = AddressMatchType.PROPOSITIONS;
            status = ServiceStatus.OK;
            messages = Collections.emptyList();
            // Propositions carry only street, zip and city, so the street number and box stay
            // unset.
            for (ListAddressesCpy.AddressPropositionCpy propositionCpy : listAddresses
                    .getAddressPropositions()) {
                AddressData addressProposition = new AddressData();
                addressProposition.setStreetName(propositionCpy.getStreet());
                addressProposition.setZip(propositionCpy.getZip());
                addressProposition.setCity(propositionCpy.getCity());
                result.add(addressProposition);
            }
        } else {

            // Every other code pair is handed to CpyToService, which derives the status and
            // messages from the bean.
            status = CpyToService.convertStatus(listAddresses);
            messages = CpyToService.convertMessage("as", listAddresses);
            if (status.isOk()) {
                boolean correctSpelling = false;

                // Collect the translated addresses, skipping those without a street.
                // The spelling is correct if one street equals the typed street,
                // ignoring accents and case
                for (ListAddressesCpy.AddressTranslationCpy translationCpy : listAddresses
                        .getAddressTranslations()) {
                    String streetCpy = translationCpy.getStreet();
                    // Entries with an empty street are left out of the result and do not count
                    // toward the spelling check.
                    if ("".equals(streetCpy)) {
                        continue;
                    }
                    Collator collator = Collator.getInstance(Locale.FRENCH);
                    // PRIMARY strength compares base letters only, so "Chaussée" and "chaussee"
                    // compare equal.
                    collator.setStrength(Collator.PRIMARY);

                    // A single matching entry is enough for OK. If nothing matches, the same list
                    // is returned with WRONG_SYNTAX.
                    if (collator.compare(streetCpy, address.getStreetName()) == 0) {
                        correctSpelling = true;
                    }
                    AddressData addressProposition = new AddressData();
                    addressProposition.setStreetName(streetCpy);
                    addressProposition.setZip(translationCpy.getZip());
                    addressProposition.setCity(translationCpy.getCity());
                    result.add(addressProposition);
                }

                if (correctSpelling) {
                    matchType = AddressMatchType.OK;
                } else {
                    matchType = AddressMatchType.WRONG_SYNTAX;
                }
            } else {
                // A non-OK status leaves the match type null and the address list empty.
                matchType = null;
            }
        }

        return new ListAddressesServiceResult(status, messages, result, matchType);
    }
}
