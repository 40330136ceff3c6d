// Stand-in for Firebase Sessions' EventGDTLogger under the invented name the code calls (Firebase is not served).
package xh;

public class k_2 {
}
