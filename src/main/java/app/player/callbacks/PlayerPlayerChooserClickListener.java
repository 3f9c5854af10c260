/*
 * Handles two external-player controls by index. Index 0 hides the external players panel. Any
 * other value opens a cancelable dialog listing three external players and hides the player
 * controls. The selection goes to PlayerChoiceListener along with the same name list.
 */
package app.player.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class PlayerPlayerChooserClickListener implements View.OnClickListener {
    public final int index;
    public final EasyPlexMainPlayer player;

    public PlayerPlayerChooserClickListener(EasyPlexMainPlayer player, int index) {
        this.index = index;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        EasyPlexMainPlayer player = this.player;
        switch (index) {
            case 0:
                player.binding.externalPlayersPanel.setVisibility(8);
                break;
            default:
                String[] strArr;
                // The list is passed to the choice listener and also copied into strArr. Because
                // both keep the same order, a position chosen in the dialog indexes this list.
                ArrayList<String> arraylist = new ArrayList();
                arraylist.add("VLC");
                arraylist.add("MX PLAYER");
                arraylist.add("Web Video Caster");
                strArr = new String[arraylist.size()];
                // setItems needs an array, so the names are copied in order.
                for (int i5 = 0; i5 < arraylist.size(); i5++) {
                    strArr[i5] = String.valueOf(arraylist.get(i5));
                }
                AlertDialog.Builder alert = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                alert.setTitle(player.getString(R.string.choose_your_launch_player));
                // Makes the dialog cancelable.
                alert.setCancelable(true);
                alert.setItems(strArr, new PlayerChoiceListener(0, player, arraylist));
                alert.show();
                // The controls are hidden right after the dialog is shown, so they do not stay
                // over it.
                player.playerControls.hide();
                break;
        }
    }
}
