// Stands in for a Google Play games invitation (com.google.android.gms.games.multiplayer.Invitation):
// an invitation to a room of this process, handed back by the inbox screen as a Parcelable.
package com.google.android.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

public class Invitation implements Parcelable {
	final String id;
	final Participant inviter;
	public final String invitee;		// player id of the one invited

	public Invitation(String id, Participant inviter, String invitee) {
		this.id = id;
		this.inviter = inviter;
		this.invitee = invitee;
	}

	// Invitation id
	public String e() {
		return id;
	}

	// The inviting participant
	public Participant f() {
		return inviter;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(invitee);
	}

	public static final Creator<Invitation> CREATOR = new Creator<Invitation>() {
		@Override
		public Invitation createFromParcel(Parcel in) {
			return new Invitation(in.readString(), null, in.readString());
		}

		@Override
		public Invitation[] newArray(int size) {
			return new Invitation[size];
		}
	};
}
