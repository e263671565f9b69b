/*
 * Tests address listing against the mock setup inherited from ServicesCommonJUnitObviaMock. Each
 * test logs its class and method name, then builds an AddressData request. Some tests call
 * servicesCommon.doListAddresses and compare its list, using DataComparator, with a list
 * unmarshalled from the addressServiceObjectData properties. The others call
 * addressService.listAddresses directly, because their checks concern the status, the match type
 * or the messages.
 */
package com.fenridex.easy.service.addressservice;

import com.fenridex.easy.service.DataComparator;
import com.fenridex.easy.service.DataComparatorResult;
import com.fenridex.easy.service.DataComparatorStatus;
import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.XmlToObjectBuilder;
import com.fenridex.easy.service.internal.ServicesUtils;
import com.fenridex.easy.service.internal.cpy.CpyToService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class ListAddressesTest extends ServicesCommonJUnitObviaMock {
	
    /**
     * Resource bundle base name; expected lists are stored under keys of the form
     * bean.ListAddressesTest.<test method>.01.
     */
    private static final String propertiesFile = "mock/object/addressServiceObjectData";
    
    @Test 
    public void testListAddressesOK() throws Exception {
    	LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());
    	AddressData addressIn = new AddressData();
    	addressIn.setBox("");
    	addressIn.setCity("ANTWERPEN");
    	addressIn.setCountry("BE");
    	addressIn.setStreetName("MEIR");
    	addressIn.setStreetNumber("1");
    	addressIn.setZip("2000");
    	List<AddressData> actualData = servicesCommon.doListAddresses(addressIn);
    	// The empty ArrayList only supplies the class that Castor unmarshals into.
    	List<AddressData> expectedData = XmlToObjectBuilder.buildPojoFromProperties(new ArrayList<AddressData>(), propertiesFile, "bean.ListAddressesTest.testListAddressesOK.01");
    	DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
       	// The comparator's toString is the failure message, so a mismatch shows the comparator's
       	// own report.
       	Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
    }
      
    @Test
    public void testListAddressesNOK() throws Exception{
    	LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());
		AddressData addressIn = new AddressData();
		addressIn.setCity("ANTWERPEN");
		addressIn.setCountry("BE");
		addressIn.setStreetName("someInvalidStreet");
		addressIn.setStreetNumber("1");
		addressIn.setZip("2000");
		// Calls the service directly because doListAddresses returns only the list, without the
		// match type.
		ListAddressesServiceResult serviceResult = servicesCommon.addressService.listAddresses(addressIn);
		// An unknown street must still give an OK status: the absence of a match is reported
		// through match type NONE and an empty list, not as an error.
		Assert.assertTrue("Error while retrieving address.", serviceResult.getStatus().isOk());
		Assert.assertEquals("Address match type is not 'NONE'", serviceResult.getMatchType(), IAddressService.AddressMatchType.NONE);
		Assert.assertEquals("Address array is not empty", serviceResult.getResult().size(), 0);
    }
    
    @Test
    public void testListAddressesMaybe() throws Exception{
    	LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());
		AddressData addressIn = new AddressData();
		addressIn.setCity("BRUXELLES");
		addressIn.setCountry("BE");
		addressIn.setStreetName("Avenue Royale");
		addressIn.setStreetNumber("153");
		addressIn.setZip("1000");
    	List<AddressData> actualData = servicesCommon.doListAddresses(addressIn);
    	List<AddressData> expectedData = XmlToObjectBuilder.buildPojoFromProperties(new ArrayList<AddressData>(), propertiesFile, "bean.ListAddressesTest.testListAddressesMaybe.01");
    	DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
       	Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
    }   
    
    @Test
    public void testListAddressesMappingError() throws Exception{
    	LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());
    	AddressData addressIn = new AddressData();
    	addressIn.setBox("");
    	addressIn.setCity("ANTWERPEN");
    	addressIn.setCountry("BE");
    	addressIn.setStreetName("MEIR");
    	// Same request as testListAddressesOK except street number 2, for which the test expects a
    	// business error.
    	addressIn.setStreetNumber("2");
    	addressIn.setZip("2000");
    	ServiceResult<List<AddressData>> serviceResult = servicesCommon.addressService.listAddresses(addressIn);
    	Assert.assertTrue("Error while testing listAddresses exception.", serviceResult.getStatus().isBusinessError());
    	Assert.assertTrue("listAddresses exception message is invalid.", serviceResult.hasMessages());
    	// The messages must equal, as a list, those returned by
    	// CpyToService.getMapperExceptionMessages.
    	Assert.assertEquals("listAddresses exception message is invalid.", CpyToService.getMapperExceptionMessages(), serviceResult.getMessages());
    }
}
