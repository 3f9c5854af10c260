// Stand-in for SmartMaterialSpinner: a spinner whose setItem shows the items' text and reports the chosen one.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.List;

public class SmartMaterialSpinner<T> extends AppCompatSpinner {
    // As in the library, setItem leaves nothing selected: the list's first item is reported only
    // once it is picked (or set with setSelection).
    private boolean picked;

    /**
     * Library attributes such as the hint are not applied in this stub.
     */
    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(List<T> items) {
        picked = false;
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    @Override
    public void setSelection(int position) {
        // The spinner holds the first item from setItem on; picking it reports no change, unless
        // it is reported here (a pending layout reports it itself).
        boolean unreported = !picked && position >= 0 && position == getSelectedItemPosition() && !isLayoutRequested();
        picked = position >= 0;
        super.setSelection(position);
        if (unreported && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getItemIdAtPosition(position));
        }
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(listener == null ? null : new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (picked) {
                    listener.onItemSelected(parent, view, position, id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
    }
}
