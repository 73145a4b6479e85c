// Some helpers call members that their libraries keep internal to their own modules.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")

package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.Constants
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.measurement.internal.zzfu
import com.google.gson.Gson

import `in`.aabhasjindal.otptextview.OtpTextView
import `in`.aabhasjindal.otptextview.Utils

import java.io.IOException
import java.lang.reflect.Type
import java.math.BigInteger

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.noImpl

import okhttp3.CipherSuite

import org.spongycastle.asn1.ASN1EncodableVector
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.asn1.ASN1OctetString
import org.spongycastle.asn1.ASN1Sequence
import org.spongycastle.asn1.ASN1TaggedObject
import org.spongycastle.asn1.DERSequence
import org.spongycastle.crypto.CipherParameters
import org.spongycastle.crypto.digests.MD4Digest
import org.spongycastle.crypto.digests.MD5Digest
import org.spongycastle.crypto.digests.RIPEMD160Digest
import org.spongycastle.crypto.digests.RIPEMD320Digest
import org.spongycastle.crypto.params.ECDomainParameters
import org.spongycastle.jcajce.provider.config.ConfigurableProvider
import org.spongycastle.math.ec.ECFieldElement
import org.spongycastle.pqc.crypto.xmss.DefaultXMSSMTOid

object CommonHelper {

/**
 * The string is looked up from the fragment's resources, so the fragment must be attached when
 * this is called.
 */
fun getFragmentString(fragment: Fragment, resId: Int, expression: String?): String = fragment.resources.getString(resId)

fun getActivityString(activity: Activity, resId: Int, expression: String?): String = activity.resources.getString(resId)

fun getStringResource(view: View, resId: Int, expression: String?): String = view.resources.getString(resId)

/**
 * cancelConsumed cancels the channel; a non-null e that is not a CancellationException is wrapped
 * as the cause.
 */
fun cancelChannelConsumed(startMarker: Int, channel: ReceiveChannel<*>, e: Throwable?, endMarker: Int) = channel.cancelConsumed(e)

/**
 * Null strings become "null": concatMixedFour(null, 1, "a", 2) gives "null1a2".
 */
fun concatMixedFour(s: String?, i1: Int, s1: String?, i2: Int): String = s + i1 + s1 + i2

/**
 * The new ref's element starts as null.
 */
fun newObjectRef(value: Any?) = Ref.ObjectRef<Any?>()

/**
 * The new ref's element starts as 0.
 */
fun newIntRef(value: Any?) = Ref.IntRef()

/**
 * noImpl always throws, so this never returns.
 */
fun throwNoImpl(): Nothing = noImpl()

/**
 * The whole accumulated builder is registered, not just str: with b holding "Alg." and str "X",
 * "Alg.X" is registered and b keeps growing.
 */
fun appendAndRegister(b: StringBuilder, str: String?, prov: ConfigurableProvider, paramName: String?) {
    b.append(str)
    prov.addAlgorithm(paramName, b.toString())
}

/**
 * The amount is any * productPrize, e.g. 2 * 150.0 = 300.0, before formatting. A null symbol shows
 * as the prefix "null".
 */
fun setCurrencyProductText(any: Double, productPrize: Double, formatCurrency: Constants.Companion, currencySymbol: String?, textView: TextView) {
    textView.text = "$currencySymbol${formatCurrency.currencyFormat((any * productPrize))}"
}

fun setCurrencyText(any: Double, formatCurrency: Constants.Companion, currencySymbol: String?, textView: TextView) {
    textView.text = "$currencySymbol${formatCurrency.currencyFormat(any)}"
}

fun setTextFromResource(view: View, resid: Int, textView: TextView) {
    textView.text = view.resources.getString(resid)
}

/**
 * The span ends at text.length + endOffset, e.g. "Total" (5) + 2 = 7. setSpan throws if that end
 * exceeds the spannable's length or precedes spanStart.
 */
fun setSpanRange(text: String, endOffset: Int, spannable: SpannableString, colorSpanSpec: ForegroundColorSpan, spanStart: Int, flags: Int) {
    spannable.setSpan(colorSpanSpec, spanStart, text.length + endOffset, flags)
}

/**
 * fragment.view is null before the fragment's view is created and after it is destroyed.
 */
fun applyColorReturnView(context: Context, colorRes: Int, textView: TextView, fragment: Fragment): View? {
    textView.setTextColor(ContextCompat.getColor(context, colorRes))
    return fragment.view
}

/**
 * Wraps [items] in a DER sequence, adds it to [target] and returns a fresh vector.
 */
fun appendSequenceToVector(items: ASN1EncodableVector, target: ASN1EncodableVector): ASN1EncodableVector {
    // The returned vector is empty, ready to collect the next sequence's items.
    target.add(DERSequence(items))
    return ASN1EncodableVector()
}

/**
 * indexOf gives -1 when ch is absent. "a=b" with '=' and i1 = 1 gives "b". Without '=', i1 = 1
 * gives the whole string.
 */
fun substringAfterChar(xy: String, ch: Int, i1: Int) = xy.substring(xy.indexOf(ch.toChar()) + i1)

/**
 * Gson returns null for null input and throws JsonSyntaxException for malformed JSON.
 */
fun <T> fromJsonString(request: String?, itemType: Class<T>): T? = Gson().fromJson(request, itemType)

fun createBundle(key: String?, value: String?): Bundle {
    val bundle = Bundle()
    bundle.putString(key, value)
    return bundle
}

/**
 * If key2 equals key, value2 overwrites value.
 */
fun createBundlePair(key: String?, value: String?, key2: String?, value2: String?): Bundle {
    val bundle = Bundle()
    bundle.putString(key, value)
    bundle.putString(key2, value2)
    return bundle
}

fun newBuilderWithChar(c: Char): StringBuilder = StringBuilder().append(c)

/**
 * With attachToRoot true and a non-null root, inflate returns root rather than the inflated view.
 */
fun inflateLayout(parent: ViewGroup, layoutResource: Int, root: ViewGroup?, attachToRoot: Boolean, expression: String?): View = LayoutInflater.from(parent.context).inflate(layoutResource, root, attachToRoot)

/**
 * A null action is appended as "null".
 */
fun appendBooleanAndChar(sb: StringBuilder, action: Boolean?, c: Char): String = sb.append(action).append(c).toString()

fun appendIntegerAndChar(sb: StringBuilder, event: Int?, c: Char): String = sb.append(event).append(c).toString()

/**
 * b keeps its contents. The returned builder is new and starts with next.
 */
fun appendAndRegisterNew(b: StringBuilder, str: String?, prov: ConfigurableProvider, paramName: String?, next: String?): StringBuilder {
    b.append(str)
    prov.addAlgorithm(paramName, b.toString())
    return StringBuilder().append(next)
}

fun registerOidNewBuilder(provider: ConfigurableProvider, appendString: String?, keyOid: ASN1ObjectIdentifier,  keyS: String?, valueS: String?): StringBuilder {
    provider.addAlgorithm(appendString, keyOid, keyS)
    return StringBuilder().append(valueS)
}

fun appendRegisterOidNew(builder: StringBuilder, appendString: String?, provider: ConfigurableProvider, valueS: String?, valueOid: ASN1ObjectIdentifier): StringBuilder {
    builder.append(appendString)
    provider.addAlgorithm(valueS, valueOid, builder.toString())
    return StringBuilder()
}


/**
 * Duplicate values are stored once because this is a set.
 */
fun addAllToSet(set: HashSet<String>, stringType: String, bin: String, octal: String, hex: String) {
    set.add(stringType)
    set.add(bin)
    set.add(octal)
    set.add(hex)
}

fun getCurveXCoordinate(curve: ECDomainParameters): BigInteger =  curve.g.affineXCoord.toBigInteger()

fun getCurveYCoordinate(curve: ECDomainParameters): BigInteger = curve.g.affineYCoord.toBigInteger()

fun setProductDetails(it: AnalyticModel.ProductItem, id: String?, productName: String?, price: Double?, brand: String?) {
    it.id = id
    it.name = productName
    it.price = price
    it.brand = brand
}

fun setProductExtras(it: AnalyticModel.ProductItem, category: String?, description: String?, starOrder: String?, value: Double?) {
    it.detailCategory = category
    it.variation = description
    it.coupon = starOrder
    it.discount = value
}

fun setProductQuantityIndex(quantity: Long, it: AnalyticModel.ProductItem, index: Long?) {
    it.quantity = quantity
    it.index = index
}

/**
 * The three operations run in this fixed order.
 */
fun runLongArrayOps(x: LongArray, y: LongArray, z: LongArray, source: LongArray, target: LongArray, input: LongArray, output: LongArray) {
    LongArrayOps.combine(x, y, z)
    LongArrayOps.transform(source, target)
    LongArrayOps.transfer(input, output)
}

/**
 * Computes g² + h + operand2 within the field.
 */
fun squareAddField(g: ECFieldElement, h: ECFieldElement, operand2: ECFieldElement): ECFieldElement =  g.square().add(h).add(operand2)

/**
 * A null test throws NullPointerException before anything is appended.
 */
fun appendObjectClassName(test: Any?, machineParameters: StringBuilder): String  = machineParameters.append(test!!::class.java.name).toString()

/**
 * The simple name is written twice: "Foo", "<", ">" gives "Foo<Foo>".
 */
fun appendBuilderSimpleNames(aClass: Class<*>, builder: StringBuilder, general: String?, general1: String?): String = builder.append( aClass.simpleName).append(general).append( aClass.simpleName).append(general1).toString()

fun dpToPixels(otpTextView: OtpTextView, expression: String?, utils: Utils, dp: Int): Int = utils.getPixels(otpTextView.context, dp)

/**
 * An existing entry under key is replaced.
 */
fun putXmssOid(oid: Int, name: String?, map: HashMap<String, DefaultXMSSMTOid>, key: String) {
    map.put(key, DefaultXMSSMTOid(oid, name))
}

/**
 * Equal OIDs share one interned instance. A malformed name makes the constructor throw.
 */
fun internOid(name: String?): ASN1ObjectIdentifier = ASN1ObjectIdentifier(name).intern()

fun concatStringInt(text: String?, value: Int): String = text + value

/**
 * An index outside the sequence throws.
 */
fun applyToCharAt(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? = function.invoke(sequence[index])

fun appendTwoAndRegister(builder: StringBuilder, first: String?, second: String?, provider: ConfigurableProvider, key: String?) {
    builder.append(first)
    builder.append(second)
    provider.addAlgorithm(key, builder.toString())
}

fun concatObject(text: String?, value: Any?): String = text + value

fun concatStrings(text: String?, text1: String?): String = text + text1

fun concatThree(text: String?, text1: String?, text2: String?): String = text + text1 + text2

fun concatFive(text: String?, text1: String?, text2: String?, text3: String?, text4: String?): String = text + text1 + text2 + text3 + text4

/**
 * copyOf(count) truncates or pads with nulls. With 3 args and count 2 only two are passed. With
 * count 4 the extra slot formats as "null". Formatting uses the default locale.
 */
fun formatToText(args: Array<Any?>, count: Int, format: String, expression: String?, textView: TextView) {
    val text = String.format(format, *args.copyOf(count))
    textView.text = text
}

fun concatType(text: String?, type: Type?): String = text + type

/**
 * Returns the caller's own copy of the octets. getInstance throws if the element is not an octet
 * string.
 */
fun getOctetsCopy(sequence: ASN1Sequence, index: Int): ByteArray? = org.spongycastle.util.Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(index)).octets)

/**
 * The division runs first and truncates: 7 / 2 * 3 + 1 = 10. A divisor of 0 throws
 * ArithmeticException.
 */
fun divideScaleAdd(value: Int, divisor: Int, factor: Int, offset: Int): Int = value / divisor * factor + offset

fun convertViewDp(view: View, expression: String?, constants: Constants, dp: Int): Int {
    val context = view.context
    return constants.convertDp(context, dp)
}

fun concatOid(text: String?, oid: ASN1ObjectIdentifier?, suffix: String?): String = text + oid + suffix

/**
 * Throws NullPointerException when cols is null.
 */
fun getDiscoveryCols(discovery: DiscoveryModel.Discovery): Int = discovery.cols!!

fun appendIntAndChar(builder: StringBuilder, value: Int, c: Char): String {
    builder.append(value)
    builder.append(c)
    return builder.toString()
}

/**
 * Throws NullPointerException when cols is null.
 */
fun getPatternCols(item: DiscoveryModel.PatternItem): Int = item.cols!!

fun appendIntAndString(builder: StringBuilder, value: Int, text: String?): String {
    builder.append(value)
    builder.append(text)
    return builder.toString()
}

/**
 * Throws NullPointerException when rows is null.
 */
fun getPatternRows(item: DiscoveryModel.PatternItem): Int = item.rows!!

/**
 * A null text counts as "null": stringLengthPlus(null, 1) = 5.
 */
fun stringLengthPlus(text: String?, extra: Int): Int = text.toString().length + extra

fun appendStringAndChar(builder: StringBuilder, text: String?, c: Char): String {
    builder.append(text)
    builder.append(c)
    return builder.toString()
}

/**
 * Int overflow wraps silently, so the result may be negative.
 */
fun hashScale(text: String, add: Int, factor: Int): Int = (text.hashCode() + add) * factor

fun appendPair(builder: StringBuilder, text: String?, text1: String?): String {
    builder.append(text)
    builder.append(text1)
    return builder.toString()
}

/**
 * (5 - 1) * 2 + 3 = 11.
 */
fun subtractScaleAdd(value: Float, subtrahend: Float, factor: Float, offset: Float): Float = (value - subtrahend) * factor + offset

fun appendThree(builder: StringBuilder, text: String?, text1: String?, text2: String?): String {
    builder.append(text)
    builder.append(text1)
    builder.append(text2)
    return builder.toString()
}

/**
 * Long overflow wraps silently.
 */
fun multiplyAddLongs(value: Long, factor: Long, add: Long, add1: Long): Long = value * factor + add + add1

fun appendFour(builder: StringBuilder, text: String?, text1: String?, text2: String?, text3: String?): String {
    builder.append(text)
    builder.append(text1)
    builder.append(text2)
    builder.append(text3)
    return builder.toString()
}

/**
 * (2 * 3 + 1) * 4 = 28. Overflow wraps silently.
 */
fun multiplyAddScale(value: Long, factor: Long, add: Long, scale: Long): Long = (value * factor + add) * scale

fun appendListAndChar(builder: StringBuilder, list: ArrayList<*>?, c: Char): String {
    builder.append(list)
    builder.append(c)
    return builder.toString()
}

/**
 * The sum may wrap before it is rotated.
 */
fun md4RotateSum(a: Int, b: Int, c: Int, digest: MD4Digest, shift: Int): Int = digest.rotateLeft(a + b + c, shift)

fun appendSequenceSize(sequence: ASN1Sequence, builder: StringBuilder): String {
    builder.append(sequence.size())
    return builder.toString()
}

fun appendTagNo(tagged: ASN1TaggedObject, builder: StringBuilder): String {
    builder.append(tagged.tagNo)
    return builder.toString()
}

fun appendParamClassName(parameters: CipherParameters, builder: StringBuilder): String {
    builder.append(parameters.javaClass.name)
    return builder.toString()
}

/**
 * The parcel is recycled here and must not be used afterwards. A null binder yields a null
 * wrapper.
 */
fun readWrapperFromParcel(parcel: Parcel): IObjectWrapper? {
    val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
    parcel.recycle()
    return wrapper
}

fun registerAndConcat(provider: ConfigurableProvider, key: String?, value: String?, text: String?, text1: String?): String {
    provider.addAlgorithm(key, value)
    return text + text1
}

fun <T> logAndCreateTask(logger: com.google.android.play.core.internal.af, message: String?, args: Array<Any?>): com.google.android.play.core.tasks.i<T> {
    logger.c(message, *args)
    return com.google.android.play.core.tasks.i()
}

/**
 * Same argument handling as formatToText: args are truncated or padded with nulls to count.
 */
fun formatArgs(args: Array<Any?>, count: Int, format: String, expression: String?): String {
    val text = String.format(format, *args.copyOf(count))
    return text
}

/**
 * index must lie within list, or get throws.
 */
fun getListItem(key: zzbl, count: Int, list: List<*>, index: Int): Any? {
    zzh.zza(key.name, count, list)
    return list[index]
}

/**
 * capacity only sizes the initial buffer and must not be negative.
 */
fun newBuilderWithCapacity(capacity: Int, text: String?, text1: String?, text2: String?, text3: String?): StringBuilder =
    StringBuilder(capacity).append(text).append(text1).append(text2).append(text3)

fun sumInts(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d

fun newBuilderWithString(text: String?): StringBuilder = StringBuilder().append(text)

fun newBuilderStringIntString(text: String?, value: Int, text1: String?): StringBuilder = StringBuilder().append(text).append(value).append(text1)

/**
 * angle is in radians: angle 0, factor 2, base 5 gives 3.0.
 */
fun cosineSubtract(angle: Double, factor: Double, base: Double): Double = base - Math.cos(angle) * factor

fun buildStringCapacity(capacity: Int, text: String?, value: Int): String = StringBuilder(capacity).append(text).append(value).toString()

fun buildMixedBuilder(text: String?, value: Int, text1: String?, value1: Int, text2: String?): StringBuilder =
    StringBuilder().append(text).append(value).append(text1).append(value1).append(text2)

/**
 * angle is in radians: angle 0 gives offset.
 */
fun sineMultiplyAdd(angle: Double, factor: Double, offset: Double): Double = Math.sin(angle) * factor + offset

fun buildStringWith(capacity: Int, text: String?, value: Int, text1: String?): String =
    StringBuilder(capacity).append(text).append(value).append(text1).toString()

fun md5RotateSumAdd(a: Int, b: Int, c: Int, digest: MD5Digest, shift: Int, add: Int): Int = digest.rotateLeft(a + b + c, shift) + add

fun ripemd320RotateSumAdd(a: Int, b: Int, c: Int, digest: RIPEMD320Digest, shift: Int, add: Int): Int = digest.RL(a + b + c, shift) + add

fun buildFiveParts(capacity: Int, text: String?, value: Int, text1: String?, value1: Int): String =
    StringBuilder(capacity).append(text).append(value).append(text1).append(value1).toString()

fun newBuilderPair(text: String?, text1: String?): StringBuilder = StringBuilder().append(text).append(text1)

fun buildCapacityPair(capacity: Int, text: String?, text1: String?): String = StringBuilder(capacity).append(text).append(text1).toString()

fun newBuilderTriple(text: String?, text1: String?, text2: String?): StringBuilder = StringBuilder().append(text).append(text1).append(text2)

fun buildCapacityTriple(capacity: Int, text: String?, text1: String?, text2: String?): String =
    StringBuilder(capacity).append(text).append(text1).append(text2).toString()

fun newBuilderFive(text: String?, text1: String?, text2: String?, text3: String?, text4: String?): StringBuilder =
    StringBuilder().append(text).append(text1).append(text2).append(text3).append(text4)

fun buildCapacityFour(capacity: Int, text: String?, text1: String?, text2: String?, text3: String?): String =
    StringBuilder(capacity).append(text).append(text1).append(text2).append(text3).toString()

/**
 * builder keeps its contents. A fresh empty builder is returned.
 */
fun appendTwoRegisterNew(builder: StringBuilder, first: String?, second: String?, provider: ConfigurableProvider, key: String?): StringBuilder {
    builder.append(first)
    builder.append(second)
    provider.addAlgorithm(key, builder.toString())
    return StringBuilder()
}

/**
 * The hex form is unsigned: -1 gives "ffffffff", 255 gives "ff".
 */
fun appendHex(value: Int, builder: StringBuilder): String {
    builder.append(Integer.toHexString(value))
    return builder.toString()
}

/**
 * saveCount must be at least 1. Every save above that level is popped.
 */
fun restoreCanvas(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
    canvas.restoreToCount(saveCount)
}

fun appendRecyclerViewInfo(view: RecyclerView, builder: StringBuilder): String {
    builder.append(view.v())
    return builder.toString()
}

/**
 * The OID text, appended after whatever builder already held, is the key being registered.
 */
fun appendOidRegisterNew(builder: StringBuilder, oid: ASN1ObjectIdentifier?, provider: ConfigurableProvider, value: String?, next: String?): StringBuilder {
    builder.append(oid)
    provider.addAlgorithm(builder.toString(), value)
    return StringBuilder().append(next)
}

fun multiplyAddInts(value: Int, factor: Int, add: Int, add1: Int): Int = value * factor + add + add1

fun registerTwoAlgorithms(provider: ConfigurableProvider, key: String?, value: String?, key1: String?, value1: String?): StringBuilder {
    provider.addAlgorithm(key, value)
    provider.addAlgorithm(key1, value1)
    return StringBuilder()
}

/**
 * Unsigned hex, as in appendHex, followed by text.
 */
fun appendHexAndString(value: Int, builder: StringBuilder, text: String?) {
    builder.append(Integer.toHexString(value))
    builder.append(text)
}

fun appendIOExceptionMessage(e: IOException, builder: StringBuilder): String {
    builder.append(e.message)
    return builder.toString()
}

fun ripemd160RotateSumAdd(a: Int, b: Int, c: Int, digest: RIPEMD160Digest, shift: Int, add: Int): Int = digest.RL(a + b + c, shift) + add

fun ripemd160RotatePairAdd(a: Int, b: Int, digest: RIPEMD160Digest, shift: Int, add: Int): Int = digest.RL(a + b, shift) + add

fun applyColorFromView(view: View, colorRes: Int, textView: TextView) {
    textView.setTextColor(ContextCompat.getColor(view.context, colorRes))
}

/**
 * A null message is appended as "null".
 */
fun appendExceptionMessage(e: Exception, builder: StringBuilder): String {
    builder.append(e.message)
    return builder.toString()
}

/**
 * Replaces any list already under key. The returned list starts with first.
 */
fun putListAndStartNew(key: Int, map: HashMap<Int, ArrayList<String>>, list: ArrayList<String>, capacity: Int, first: String?): ArrayList<String?> {
    map.put(key, list)
    val next = ArrayList<String?>(capacity)
    next.add(first)
    return next
}

fun appendExceptionString(e: Exception, builder: StringBuilder): String {
    builder.append(e.toString())
    return builder.toString()
}

/**
 * value goes into list, while stored is what is put in the map. The returned list is empty.
 */
fun addAndPutReturnNew(list: ArrayList<String?>, value: String?, key: Int, map: HashMap<Int, ArrayList<String?>>, stored: ArrayList<String?>, capacity: Int): ArrayList<String?> {
    list.add(value)
    map.put(key, stored)
    return ArrayList(capacity)
}

/**
 * A list already under key is replaced and no longer reachable through map.
 */
fun <K, V> putNewList(map: LinkedHashMap<K, ArrayList<V>>, key: K): ArrayList<V> {
    val list = ArrayList<V>()
    map.put(key, list)
    return list
}

fun <K, V> putNewMapList(map: MutableMap<K, ArrayList<V>>, key: K): ArrayList<V> {
    val list = ArrayList<V>()
    map.put(key, list)
    return list
}

fun logToFirstChannel(measurement: zzfu, message: String?) {
    measurement.zzau().zzb().zza(message)
}

fun logToSecondChannel(measurement: zzfu, message: String?) {
    measurement.zzau().zze().zza(message)
}

fun logToThirdChannel(measurement: zzfu, message: String?) {
    measurement.zzau().zzk().zza(message)
}

fun concatStringIntString(text: String?, value: Int, text1: String?): String = text + value + text1

/**
 * Multiplication comes first: 7 * 3 / 2 + 1 = 11, whereas divideScaleAdd gives 10.
 */
fun scaleDivideOffset(value: Int, factor: Int, divisor: Int, offset: Int): Int = value * factor / divisor + offset

/**
 * The returned suite is the same instance stored under key.
 */
fun putCipherSuite(javaName: String, map: LinkedHashMap<String, CipherSuite>, key: String): CipherSuite {
    val suite = CipherSuite(javaName)
    map.put(key, suite)
    return suite
}

fun putMapCipherSuite(javaName: String, map: MutableMap<String, CipherSuite>, key: String): CipherSuite {
    val suite = CipherSuite(javaName)
    map.put(key, suite)
    return suite
}

fun registerOidConcat(text: String?, text1: String?, provider: ConfigurableProvider, key: String?, oid: ASN1ObjectIdentifier) {
    provider.addAlgorithm(key, oid, text + text1)
}

fun concatStringLong(text: String?, value: Long): String = text + value

fun appendStringCharString(builder: StringBuilder, text: String?, c: Char, text1: String?) {
    builder.append(text)
    builder.append(c)
    builder.append(text1)
}

fun concatUri(text: String?, uri: Uri?): String = text + uri

fun ripemd320RotatePairAdd(a: Int, b: Int, digest: RIPEMD320Digest, shift: Int, add: Int): Int = digest.RL(a + b, shift) + add

fun concatFragment(text: String?, fragment: Fragment?, text1: String?): String = text + fragment + text1

fun appendFourParts(builder: StringBuilder, general: String?, bin: String?, octal: String?, hex: String?) {
    builder.append(general)
    builder.append(bin)
    builder.append(octal)
    builder.append(hex)
}

fun concatIOException(text: String?, e: IOException?): String = text + e
}
