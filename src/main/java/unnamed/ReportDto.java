/*
 * Carries a report about one radio id. It flags which aspects are wrong (playback, name, logo) and
 * holds an optional suggested name and logo, a remark, a date, an Android version and a device.
 * Equality, hashing and the string form all cover the same ten fields. toJson writes them under
 * keys that match the field names.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is Serializable with plain public fields, so any code holding an instance can change
 * it, including after it has been used as a map key.
 */
public class ReportDto implements Serializable {
    public String androidVersion;
    public String date;
    public String device;
    public boolean logoError;
    public boolean nameError;
    public boolean playError;
    public int radioId;
    public String remark;
    public String suggestedLogo;
    public String suggestedName;

    /**
     * Cheap primitive comparisons run first, then the six strings are compared in a null-safe way.
     * Two nulls count as equal, and a null never equals a non-null.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also accepts subclass instances, and it returns false for null.
        if (!(obj instanceof ReportDto)) {
            return false;
        }
        ReportDto reportDto = (ReportDto) obj;
        if (this.radioId != reportDto.radioId) {
            return false;
        }
        if (this.playError != reportDto.playError) {
            return false;
        }
        if (this.nameError != reportDto.nameError) {
            return false;
        }
        if (this.logoError != reportDto.logoError) {
            return false;
        }
        String thisName = this.suggestedName;
        String otherName = reportDto.suggestedName;
        // For example, two reports whose suggestedName values are both null pass this step, while
        // null against "x" fails.
        if (thisName == null) {
            if (otherName != null) {
                return false;
            }
        } else if (!thisName.equals(otherName)) {
            return false;
        }
        String thisLogo = this.suggestedLogo;
        String otherLogo = reportDto.suggestedLogo;
        if (thisLogo == null) {
            if (otherLogo != null) {
                return false;
            }
        } else if (!thisLogo.equals(otherLogo)) {
            return false;
        }
        String thisRemark = this.remark;
        String otherRemark = reportDto.remark;
        if (thisRemark == null) {
            if (otherRemark != null) {
                return false;
            }
        } else if (!thisRemark.equals(otherRemark)) {
            return false;
        }
        String thisDate = this.date;
        String otherDate = reportDto.date;
        if (thisDate == null) {
            if (otherDate != null) {
                return false;
            }
        } else if (!thisDate.equals(otherDate)) {
            return false;
        }
        String thisVersion = this.androidVersion;
        String otherVersion = reportDto.androidVersion;
        if (thisVersion == null) {
            if (otherVersion != null) {
                return false;
            }
        } else if (!thisVersion.equals(otherVersion)) {
            return false;
        }
        String thisDevice = this.device;
        String otherDevice = reportDto.device;
        if (thisDevice == null) {
            if (otherDevice != null) {
                return false;
            }
        } else if (!thisDevice.equals(otherDevice)) {
            return false;
        }
        return true;
    }

    /**
     * Each field is folded in as result = (result + fieldHash) * 59, starting from 59. True adds
     * 79, false adds 97 and a null string adds 43. It uses the same fields as equals, so equal
     * reports hash alike. Overflow wraps silently.
     */
    public int hashCode() {
        // Starting with radioId 0, this gives (0 + 59) * 59 = 3481, then a false playError adds 97
        // to make 3578, and the folding continues from there. logoError's ternary is written the
        // other way round but maps the same way: true gives 79 and false gives 97.
        int result = (((((((this.radioId + 59) * 59) + (this.playError ? 79 : 97)) * 59) + (this.nameError ? 79 : 97)) * 59) + (!this.logoError ? 97 : 79)) * 59;
        String suggestedName = this.suggestedName;
        result = (result + (suggestedName == null ? 43 : suggestedName.hashCode())) * 59;
        String suggestedLogo = this.suggestedLogo;
        result = (result + (suggestedLogo == null ? 43 : suggestedLogo.hashCode())) * 59;
        String remark = this.remark;
        result = (result + (remark == null ? 43 : remark.hashCode())) * 59;
        String date = this.date;
        result = (result + (date == null ? 43 : date.hashCode())) * 59;
        String androidVersion = this.androidVersion;
        result = (result + (androidVersion == null ? 43 : androidVersion.hashCode())) * 59;
        String device = this.device;
        return result + (device == null ? 43 : device.hashCode());
    }

    /**
     * Fields appear in a different order from their declarations, and null strings print as null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("ReportDto(radioId=");
        builder.append(this.radioId);
        builder.append(", playError=");
        builder.append(this.playError);
        builder.append(", nameError=");
        builder.append(this.nameError);
        builder.append(", suggestedName=");
        builder.append(this.suggestedName);
        builder.append(", logoError=");
        builder.append(this.logoError);
        builder.append(", suggestedLogo=");
        builder.append(this.suggestedLogo);
        builder.append(", remark=");
        builder.append(this.remark);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", androidVersion=");
        builder.append(this.androidVersion);
        builder.append(", device=");
        return builder.append(this.device).append(")").toString();
    }

    /**
     * org.json removes the key when put is given a null value, so null string fields are left out
     * of the JSON instead of being written as JSON null.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("radioId", this.radioId);
        json.put("playError", this.playError);
        json.put("nameError", this.nameError);
        json.put("suggestedName", this.suggestedName);
        json.put("logoError", this.logoError);
        json.put("suggestedLogo", this.suggestedLogo);
        json.put("remark", this.remark);
        json.put("date", this.date);
        json.put("androidVersion", this.androidVersion);
        json.put("device", this.device);
        return json;
    }
}
