// Stand-in for the type the code calls app.model.parcel.w1_2 (an invented name; only named as a return type): type only.
package app.model.parcel;

public class w1_2 {
}
