/*
 * Builds and immediately shows a titled list dialog with two gender options whenever an instance
 * is constructed, using the context it is given.
 */
package com.normevex.work.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class GenderDialog {
	private Context context;
	public GenderDialog(Context ct){
		this.context = ct;
		this.showGenderDialong(context);
	}

	private void showGenderDialong(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		String[] str = {"男","女"};
		builder.setTitle("性别");
		builder.setItems(str, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		// show() both creates and displays the dialog, so constructing a GenderDialog is enough to
		// put it on screen.
		builder.show();
	}
}
