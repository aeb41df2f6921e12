// Stand-in for a Play-services Parcelable helper (obfuscated d5): turns records into Bundles.
package d5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import q4.Record;

public class Parcelables {
    public static ArrayList<Bundle> toParcelableList(List<Record> records) {
        ArrayList<Bundle> list = new ArrayList<>();
        for (Record record : records) {
            Bundle bundle = new Bundle();
            bundle.putString(record.key, record.value);
            list.add(bundle);
        }
        return list;
    }
}
