/*
 * Immutable value holding twelve nullable device and client fields, with equality, hashing and
 * text form each derived from every field. equals and hashCode walk the fields in the same order,
 * and toString lists them in that order too, so adding a field means touching the constructor and
 * all three methods. ClientInfo embeds one of these and calls its equals and hashCode from its
 * own.
 */
package app.telemetry.encoders;

public final class AndroidClientInfo extends AndroidClientInfoBase {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    /**
     * sdkVersion is the only field that is not a String; any of the twelve may be null.
     */
    public final Integer sdkVersion;

    /**
     * Parameter order differs from the field declaration order; callers pass sdkVersion first and
     * applicationBuild last, the order equals, hashCode and toString use.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The other object passes on being an AndroidClientInfoBase, then has its fields read
        // after a cast to AndroidClientInfo, so it must be this concrete class.
        if (obj instanceof AndroidClientInfoBase) {
            AndroidClientInfoBase androidClientInfoBase = (AndroidClientInfoBase) obj;
            Integer sdkVersion = this.sdkVersion;
            // Each field counts as equal when both sides are null or equals() agrees; the first
            // mismatch drops through to return false. Example: model null on both sides passes,
            // while null against "abc" fails.
            if (sdkVersion != null ? sdkVersion.equals(((AndroidClientInfo) androidClientInfoBase).sdkVersion) : ((AndroidClientInfo) androidClientInfoBase).sdkVersion == null) {
                String model = this.model;
                if (model != null ? model.equals(((AndroidClientInfo) androidClientInfoBase).model) : ((AndroidClientInfo) androidClientInfoBase).model == null) {
                    String hardware = this.hardware;
                    if (hardware != null ? hardware.equals(((AndroidClientInfo) androidClientInfoBase).hardware) : ((AndroidClientInfo) androidClientInfoBase).hardware == null) {
                        String device = this.device;
                        if (device != null ? device.equals(((AndroidClientInfo) androidClientInfoBase).device) : ((AndroidClientInfo) androidClientInfoBase).device == null) {
                            String product = this.product;
                            if (product != null ? product.equals(((AndroidClientInfo) androidClientInfoBase).product) : ((AndroidClientInfo) androidClientInfoBase).product == null) {
                                String osBuild = this.osBuild;
                                if (osBuild != null ? osBuild.equals(((AndroidClientInfo) androidClientInfoBase).osBuild) : ((AndroidClientInfo) androidClientInfoBase).osBuild == null) {
                                    String manufacturer = this.manufacturer;
                                    if (manufacturer != null ? manufacturer.equals(((AndroidClientInfo) androidClientInfoBase).manufacturer) : ((AndroidClientInfo) androidClientInfoBase).manufacturer == null) {
                                        String fingerprint = this.fingerprint;
                                        if (fingerprint != null ? fingerprint.equals(((AndroidClientInfo) androidClientInfoBase).fingerprint) : ((AndroidClientInfo) androidClientInfoBase).fingerprint == null) {
                                            String locale = this.locale;
                                            if (locale != null ? locale.equals(((AndroidClientInfo) androidClientInfoBase).locale) : ((AndroidClientInfo) androidClientInfoBase).locale == null) {
                                                String country = this.country;
                                                if (country != null ? country.equals(((AndroidClientInfo) androidClientInfoBase).country) : ((AndroidClientInfo) androidClientInfoBase).country == null) {
                                                    String mccMnc = this.mccMnc;
                                                    if (mccMnc != null ? mccMnc.equals(((AndroidClientInfo) androidClientInfoBase).mccMnc) : ((AndroidClientInfo) androidClientInfoBase).mccMnc == null) {
                                                        String applicationBuild = this.applicationBuild;
                                                        // The last field returns true directly instead of
                                                        // nesting further; a mismatch here also ends at
                                                        // return false.
                                                        if (applicationBuild == null) {
                                                            if (((AndroidClientInfo) androidClientInfoBase).applicationBuild == null) {
                                                                return true;
                                                            }
                                                        } else if (applicationBuild.equals(((AndroidClientInfo) androidClientInfoBase).applicationBuild)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached by a mismatch in any of the twelve fields.
            return false;
        }
        // Null and objects of unrelated types fail the instanceof test and are never equal.
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        Integer sdkVersion = this.sdkVersion;
        // Hash starts from sdkVersion's hash XOR 1000003 times 1000003, then each later field is
        // XORed in and the total multiplied by 1000003, with int overflow wrapping silently. A
        // null field contributes 0, so a null sdkVersion and sdkVersion 0 hash alike, though
        // equals tells them apart.
        int hashCode2 = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
        String model = this.model;
        int hashCode3 = (hashCode2 ^ (model == null ? 0 : model.hashCode())) * 1000003;
        String hardware = this.hardware;
        int hashCode4 = (hashCode3 ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        String device = this.device;
        int hashCode5 = (hashCode4 ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        int hashCode6 = (hashCode5 ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        int hashCode7 = (hashCode6 ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        int hashCode8 = (hashCode7 ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        int hashCode9 = (hashCode8 ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        int hashCode10 = (hashCode9 ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        int hashCode11 = (hashCode10 ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mccMnc = this.mccMnc;
        int hashCode12 = (hashCode11 ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // applicationBuild follows the same null-as-0 rule but is XORed in without a final
        // multiply.
        if (applicationBuild == null) {
            hashCode = 0;
        } else {
            hashCode = applicationBuild.hashCode();
        }
        return hashCode12 ^ hashCode;
    }

    @Override
    public final String toString() {
        // Builds one line naming every field; a null field prints as the text null, as in
        // AndroidClientInfo{sdkVersion=null, model=null, and so on.
        StringBuilder c = new StringBuilder("AndroidClientInfo{sdkVersion=");
        c.append(this.sdkVersion);
        c.append(", model=");
        c.append(this.model);
        c.append(", hardware=");
        c.append(this.hardware);
        c.append(", device=");
        c.append(this.device);
        c.append(", product=");
        c.append(this.product);
        c.append(", osBuild=");
        c.append(this.osBuild);
        c.append(", manufacturer=");
        c.append(this.manufacturer);
        c.append(", fingerprint=");
        c.append(this.fingerprint);
        c.append(", locale=");
        c.append(this.locale);
        c.append(", country=");
        c.append(this.country);
        c.append(", mccMnc=");
        c.append(this.mccMnc);
        c.append(", applicationBuild=");
        c.append(this.applicationBuild);
        c.append("}");
        return c.toString();
    }
}
