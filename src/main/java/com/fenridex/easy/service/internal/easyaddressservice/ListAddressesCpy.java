package com.fenridex.easy.service.internal.easyaddressservice;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

import java.util.List;

/**
 * Address lookup request and reply. The request address sits at the top level; the reply holds
 * either propositions (reason "PLUS ADR") or translations of the address.
 */
public class ListAddressesCpy extends TransactionCpy {

    @CpyMap(path = ".adr0001")
    private String streetName;

    @CpyMap(path = ".num0016")
    private String streetNumber;

    @CpyMap(path = ".num0017")
    private String box;

    @CpyMap(path = ".cod0047")
    private String zip;

    @CpyMap(path = ".loc0001")
    private String city;

    @CpyMap(path = ".cod0048")
    private String country;

    @CpyMap(path = ".propositions.ligne", type = AddressPropositionCpy.class, size = ".propositions.nbre")
    private List<AddressPropositionCpy> addressPropositions;

    @CpyMap(path = ".traductions.ligne", type = AddressTranslationCpy.class, size = ".traductions.nbre")
    private List<AddressTranslationCpy> addressTranslations;

    public ListAddressesCpy() {
        super("ITADRESSE", "LISTADR", "001");
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public List<AddressPropositionCpy> getAddressPropositions() {
        return addressPropositions;
    }

    public List<AddressTranslationCpy> getAddressTranslations() {
        return addressTranslations;
    }

    /**
     * An address the backend proposes when the given one is ambiguous.
     */
    public static class AddressPropositionCpy {

        @CpyMap(path = ".adr0001")
        private String street;

        @CpyMap(path = ".cod0047")
        private String zip;

        @CpyMap(path = ".loc0001")
        private String city;

        public String getStreet() {
            return street;
        }

        public String getZip() {
            return zip;
        }

        public String getCity() {
            return city;
        }
    }

    /**
     * The given address in one of its languages. A blank street means an unused row.
     */
    public static class AddressTranslationCpy extends AddressPropositionCpy {
    }
}
