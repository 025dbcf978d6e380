/*
 * List item for a radio station that can be built from JSON, from a stored entity or directly. Its
 * identity for equality, hashing and DiffUtil is the radio id alone. fromJson fills name, logo,
 * stream and state, and fromEntity copies the id, the text fields and both positions.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RadioItem implements ListItem, Serializable {
    /**
     * Both callbacks end up comparing only radioId, since equals uses the id alone, so a change to
     * name or position is not reported as a content change.
     */
    public static DiffUtil.ItemCallback<RadioItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<RadioItem>() {
        @Override
        public boolean areContentsTheSame(RadioItem oldRadioItem, RadioItem newRadioItem) {
            return oldRadioItem.equals(newRadioItem);
        }

        @Override
        public boolean areItemsTheSame(RadioItem oldRadioItem, RadioItem newRadioItem) {
            return oldRadioItem.radioId == newRadioItem.radioId;
        }
    };
    /**
     * Equality and hash rest on this field, so changing it while the item is a key in a hash set
     * or map leaves the item under its old hash.
     */
    public int radioId;
    public String name;
    public String logo;
    public String stream;
    public int state;
    public int countryId;
    public String countryCode;
    public String countryLogo;
    public int position;
    public int remotePosition;

    public RadioItem(int radioId) {
        this.radioId = radioId;
    }

    public RadioItem(int radioId, String name, String logo, String stream, String countryCode, String countryLogo) {
        this.radioId = radioId;
        this.name = name;
        this.logo = logo;
        this.stream = stream;
        this.countryCode = countryCode;
        this.countryLogo = countryLogo;
    }

    public RadioItem(int radioId, String name, String logo, String stream, String countryCode, String countryLogo, int position, int remotePosition) {
        this(radioId, name, logo, stream, countryCode, countryLogo);
        this.position = position;
        this.remotePosition = remotePosition;
    }

    public static RadioItem fromJson(JSONObject jsonObject) throws JSONException {
        RadioItem radio = new RadioItem(jsonObject.getInt(""));
        radio.name = jsonObject.getString("name");
        // The logo is set only for a non-empty value, formatted into a fixed address prefix;
        // otherwise it stays null.
        if (!jsonObject.getString("logo").isEmpty())
            radio.logo = String.format("http://media.example/index.php/%s", jsonObject.getString("logo"));
        // An empty streamUrl is replaced by a bare scheme prefix. The key must be present, because
        // getString throws JSONException when it is missing.
        radio.stream = !jsonObject.getString("streamUrl").isEmpty() ? jsonObject.getString("streamUrl") : "http://";
        // isNull is true for both a missing key and a JSON null, and either gives 0.
        radio.state = !jsonObject.isNull("state") ? jsonObject.getInt("state") : 0;

        return radio;
    }

    public static RadioItem fromEntity(RadioEntity radioEntity) {
        // Entity fields p, q, r, s, v and w map to id, name, logo, stream, countryCode and
        // countryLogo, while A and B become the two positions; countryId and state stay 0.
        RadioItem radio = new RadioItem(radioEntity.p, radioEntity.q, radioEntity.r, radioEntity.s, radioEntity.v, radioEntity.w);
        radio.setPosition(radioEntity.A);
        radio.setRemotePosition(radioEntity.B);
        return radio;
    }

    public boolean canEqual(final Object other) {
        // Returns true for every instance. equals asks the other object, so a subclass that
        // overrides this can refuse equality.
        return true;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RadioItem)) return false;
        final RadioItem other = (RadioItem) o;
        if (!other.canEqual((Object) this)) return false;
        return this.radioId == other.radioId;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Example: id 7 gives 1 × 59 + 7 = 66.
        result = result * PRIME + this.radioId;
        return result;
    }

    @Override
    public String toString() {
        // Lists every field, with both positions read through their getters.
        return "Radio(id=" + this.radioId + ", name=" + this.name + ", logo=" + this.logo + ", stream=" + this.stream + ", state=" + this.state + ", countryId=" + this.countryId + ", countryCode=" + this.countryCode + ", countryLogo=" + this.countryLogo + ", position=" + this.getPosition() + ", remotePosition=" + this.getRemotePosition() + ")";
    }

    public int getPosition() {
        return position;
    }

    public int getRemotePosition() {
        return remotePosition;
    }

    public void setPosition(int position) {
     this.position = position;
    }

    public void setRemotePosition(int remotePosition) {
        this.remotePosition = remotePosition;
    }

    @Override
    public int getId() {
        // The same radio id that equality and hashing use.
        return this.radioId;
    }


}
