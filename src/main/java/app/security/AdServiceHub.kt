/*
 * Bundles many small interface implementations into one open class, most of whose overrides are
 * short adapters. Several convert Tink keys and parameters between protobuf form and in-memory
 * objects. Others log ad request signals, look up a FLAC extractor by reflection, turn an RPC task
 * into a Bundle, and answer lifecycle, menu and path callbacks with fixed results. The companion
 * holds many no-arg instances and two SHA-256 certificate digests for the APK signature check. It
 * also has a compare-and-set loop that unlinks an element from an ordered set in shared state, and
 * a helper that runs collected cleanups after an update.
 */
package app.security

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.compose.ui.platform.h2
import androidx.fragment.app.t0_2
import androidx.lifecycle.n0_2

import b9.f0_2

import bg.o0_2

import com.google.android.gms.internal.ads.a01
import com.google.android.gms.internal.ads.a8_2
import com.google.android.gms.internal.ads.af1
import com.google.android.gms.internal.ads.c61
import com.google.android.gms.internal.ads.de1
import com.google.android.gms.internal.ads.dm0
import com.google.android.gms.internal.ads.dv0
import com.google.android.gms.internal.ads.ex
import com.google.android.gms.internal.ads.f11
import com.google.android.gms.internal.ads.fe1
import com.google.android.gms.internal.ads.ft0
import com.google.android.gms.internal.ads.fu0
import com.google.android.gms.internal.ads.g71
import com.google.android.gms.internal.ads.gq0
import com.google.android.gms.internal.ads.h4_2
import com.google.android.gms.internal.ads.h71
import com.google.android.gms.internal.ads.h91
import com.google.android.gms.internal.ads.hb1
import com.google.android.gms.internal.ads.hf1
import com.google.android.gms.internal.ads.i0_2
import com.google.android.gms.internal.ads.i3_2
import com.google.android.gms.internal.ads.i61
import com.google.android.gms.internal.ads.i71
import com.google.android.gms.internal.ads.ic1
import com.google.android.gms.internal.ads.j70
import com.google.android.gms.internal.ads.j91
import com.google.android.gms.internal.ads.k61
import com.google.android.gms.internal.ads.l91
import com.google.android.gms.internal.ads.lb1
import com.google.android.gms.internal.ads.lc1
import com.google.android.gms.internal.ads.m0_2
import com.google.android.gms.internal.ads.n51
import com.google.android.gms.internal.ads.o40
import com.google.android.gms.internal.ads.o91
import com.google.android.gms.internal.ads.oe1
import com.google.android.gms.internal.ads.p20
import com.google.android.gms.internal.ads.p61
import com.google.android.gms.internal.ads.p81
import com.google.android.gms.internal.ads.p91
import com.google.android.gms.internal.ads.pc1
import com.google.android.gms.internal.ads.q0_2
import com.google.android.gms.internal.ads.q61
import com.google.android.gms.internal.ads.qb1
import com.google.android.gms.internal.ads.qe1
import com.google.android.gms.internal.ads.r0_2
import com.google.android.gms.internal.ads.r81
import com.google.android.gms.internal.ads.rn1
import com.google.android.gms.internal.ads.s91
import com.google.android.gms.internal.ads.sb1
import com.google.android.gms.internal.ads.sc1
import com.google.android.gms.internal.ads.sd1
import com.google.android.gms.internal.ads.tc1
import com.google.android.gms.internal.ads.ub1
import com.google.android.gms.internal.ads.uf1
import com.google.android.gms.internal.ads.vd1
import com.google.android.gms.internal.ads.vq
import com.google.android.gms.internal.ads.wb1
import com.google.android.gms.internal.ads.x2_2

import i0.a2_2

import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

import javax.crypto.spec.SecretKeySpec

import k.b0_2
import k.o_2

import m3.y_2

import org.json.JSONException
import org.json.JSONObject

import w7.x1_2

import z3.e_2

import z7.h0_2

/**
 * Implements every listed interface at once; no instance field is declared, so the shared
 * companion instances carry no per-object state.
 */
open class AdServiceHub : b0_2, h2, n0_2, dc.a_2, i0_2, r0_2, j70, p7.n_2, fu0, p20, a01, l91, r81, j91, p81, h91,
		gq0, i9.a_2 {

	/**
	 * Does nothing; it backs the companion's instances and subclasses that need no setup.
	 */
	constructor()

	/**
	 * Checks context and b with f0_2.q, then hands the application to n8.c_2.b before registering
	 * an fb.g_2 that wraps this instance, the fb.d_2 refresher and the clock with n8.c_2.F. The
	 * cast of applicationContext to Application throws ClassCastException if it is any other
	 * Context.
	 */
	constructor(context: Context, b: fb.b_2, executor: Executor, service: ScheduledExecutorService) {
		f0_2.q(context)
		f0_2.q(b)
		val refresher = fb.d_2(b, executor, service)
		val clock = b9.g_2(2)
		n8.c_2.b(context.applicationContext as Application)
		n8.c_2.F.a(fb.g_2(this, refresher, clock))
	}

	/**
	 * Always returns the boxed Int -1.
	 */
	override fun a_5(): Any {
		return -1
	}

	/**
	 * Builds an AES-EAX key template from a p61. The IV size p.b goes into the wb1 params, those
	 * params and p.a go into the ub1 format, and the serialized format becomes the template value.
	 * The variant p.c is mapped by q61.b to the output prefix. Each builder gets d() before each
	 * write into its C, the same order used in the other Tink methods here.
	 */
	@Throws(GeneralSecurityException::class)
	override fun d(n: n51): p91 {
		val p = n as p61
		val templateBuilder: sc1 = tc1.v()
		templateBuilder.f("type.googleapis.com/google.crypto.tink.AesEaxKey")
		val formatBuilder: hf1 = ub1.w()
		val paramsBuilder: hf1 = wb1.w()
		val ivSize = p.b
		paramsBuilder.d()
		wb1.z(paramsBuilder.C as wb1, ivSize)
		val params = paramsBuilder.b() as wb1
		formatBuilder.d()
		ub1.A(formatBuilder.C as ub1, params)
		formatBuilder.d()
		ub1.B(formatBuilder.C as ub1, p.a)
		templateBuilder.g((formatBuilder.b() as ub1).c())
		templateBuilder.e(q61.b(p.c))
		return p91.b(templateBuilder.b() as tc1)
	}

	/**
	 * Serializes a c61 AES-CTR-HMAC key into an o91 of type AesCtrHmacAeadKey. An hb1 is nested
	 * with an lb1 that holds the CTR params (IV size) and raw AES bytes, and an lc1 that holds
	 * HMAC params from k61.c and the HMAC key bytes. The literal 2, the prefix k61.d(parameters.e)
	 * and key.G are passed to o91.a as they stand.
	 */
	@Throws(GeneralSecurityException::class)
	override fun g(f: f11): o91 {
		val key = f as c61
		val keyBuilder: hf1 = hb1.w()
		val aesCtrKeyBuilder: hf1 = lb1.w()
		val aesCtrParamsBuilder: hf1 = qb1.w()
		val parameters: i61 = key.C
		val ivSize = parameters.c
		aesCtrParamsBuilder.d()
		qb1.z(aesCtrParamsBuilder.C as qb1, ivSize)
		val aesCtrParams = aesCtrParamsBuilder.b() as qb1
		aesCtrKeyBuilder.d()
		lb1.B(aesCtrKeyBuilder.C as lb1, aesCtrParams)
		// Takes the bytes from key.D.t() and wraps the whole array, offset 0 through its full
		// length, for the lb1 key value; the HMAC bytes below follow the same steps.
		val aesKeyBytes = key.D.t()
		val aesKeyValue: oe1 = qe1.M(aesKeyBytes, 0, aesKeyBytes.size)
		aesCtrKeyBuilder.d()
		lb1.C(aesCtrKeyBuilder.C as lb1, aesKeyValue)
		val aesCtrKey = aesCtrKeyBuilder.b() as lb1
		keyBuilder.d()
		hb1.C(keyBuilder.C as hb1, aesCtrKey)
		val hmacKeyBuilder: hf1 = lc1.w()
		val hmacParams: pc1 = k61.c(parameters)
		hmacKeyBuilder.d()
		lc1.D(hmacKeyBuilder.C as lc1, hmacParams)
		val hmacKeyBytes = key.E.t()
		val hmacKeyValue: oe1 = qe1.M(hmacKeyBytes, 0, hmacKeyBytes.size)
		hmacKeyBuilder.d()
		lc1.E(hmacKeyBuilder.C as lc1, hmacKeyValue)
		val hmacKey = hmacKeyBuilder.b() as lc1
		keyBuilder.d()
		hb1.D(keyBuilder.C as hb1, hmacKey)
		return o91.a("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", (keyBuilder.b() as hb1).c(), 2,
				k61.d(parameters.e), key.G)
	}

	/**
	 * Logs the signals indented two spaces per level and returns the same object unchanged; a
	 * non-JSONObject argument fails the cast with ClassCastException.
	 */
	@Throws(JSONException::class)
	override fun k_4(o: Any?): Any? {
		val signal = o as JSONObject
		h0_2.a("Ad request signals:")
		h0_2.a(signal.toString(2))
		return signal
	}

	/**
	 * Parses ChaCha20Poly1305 parameters. Any other type URL is rejected with
	 * IllegalArgumentException. The template value is parsed only so malformed bytes raise
	 * GeneralSecurityException; the parsed result is discarded. The output-prefix variant from
	 * template.z() alone goes into the h71.
	 */
	@Throws(GeneralSecurityException::class)
	override fun u(p: p91): n51 {
		val template: tc1 = p.b
		if (template.B() != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
			throw IllegalArgumentException(
					"Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: " + template.B())
		}
		try {
			ic1.x(template.A(), af1.b)
		} catch (uf: uf1) {
			throw GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", uf)
		}
		val variant: g71 = i71.a(template.z())
		return h71(variant)
	}

	/**
	 * Rebuilds an AES-EAX f11 from an o91. The type URL must match and the proto version must be
	 * 0; a version error is not a uf1, so it bypasses the catch. vq takes the key size from the
	 * key bytes and the IV size from the params, with the variant from serialization.e. The key
	 * bytes and serialization.f then go into the ft0 builder.
	 */
	@Throws(GeneralSecurityException::class)
	override fun y(s1: s91): f11 {
		val serialization = s1 as o91
		if (serialization.a != "type.googleapis.com/google.crypto.tink.AesEaxKey") {
			throw IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey")
		}
		try {
			val protoKey = sb1.y(serialization.c, af1.b)
			if (protoKey.v() != 0) {
				throw GeneralSecurityException("Only version 0 keys are accepted")
			}
			val parametersBuilder = vq()
			parametersBuilder.s(protoKey.A().o())
			parametersBuilder.l(protoKey.z().v())
			parametersBuilder.B()
			parametersBuilder.F = q61.a(serialization.e)
			val parameters: p61 = parametersBuilder.I()
			val keyBuilder = ft0(22, 0)
			keyBuilder.C = parameters
			keyBuilder.D = dm0.p(protoKey.A().c())
			keyBuilder.E = serialization.f
			return keyBuilder.s()
		} catch (uf: uf1) {
			throw GeneralSecurityException("Parsing AesEaxcKey failed")
		}
	}

	@Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
			InvocationTargetException::class)
	/**
	 * Calls the static isAvailable via reflection with a null receiver. Comparing against TRUE
	 * also treats a null result as unavailable. It returns FlacExtractor's int constructor or
	 * null. If the classes are absent, ClassNotFoundException propagates to the caller.
	 */
	override fun a_4(): Constructor<out m0_2>? {
		val isFlacLibraryAvailable = Class.forName(
				"androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(/* receiver= */ null)
		if (java.lang.Boolean.TRUE == isFlacLibraryAvailable) {
			return Class.forName(/* className= */ "androidx.media3.decoder.flac.FlacExtractor")
					.asSubclass(m0_2::class.java)
					.getConstructor(Int::class.javaPrimitiveType)
		}
		return null
	}

	/**
	 * Casts to o40 and calls its d(); any other type throws ClassCastException.
	 */
	override fun k(o: Any?) {
		(o as o40).d()
	}

	/**
	 * Always returns null.
	 */
	override fun a_6(): x1_2? {
		return null
	}

	/**
	 * Builds the runtime AEAD for a c61 key: an sd1 cipher from the IV size and AES bytes, and an
	 * HMAC PRF truncated to parameters.d. A parameters.f whose string form is SHA256 gives the
	 * algorithm name HMACSHA256. String.valueOf yields "null" for a null value. The key's output
	 * prefix is passed last to vd1.
	 */
	@Throws(GeneralSecurityException::class)
	override fun g_4(f: f11): Any {
		val key = f as c61
		val aesKeyBytes = (key.D.C as fe1).b()
		val parameters: i61 = key.C
		val ivSize = parameters.c
		val cipher = sd1(ivSize, aesKeyBytes)
		val hashType = java.lang.String.valueOf(parameters.f)
		val hmacKeyBytes = (key.E.C as fe1).b()
		val spec = SecretKeySpec(hmacKeyBytes, "HMAC")
		val algorithm = "HMAC" + hashType
		val mac = dv0(algorithm, spec)
		val tagSize = parameters.d
		val prf = de1(mac, tagSize)
		val outputPrefix = key.F.b()
		return vd1(cipher, prf, tagSize, outputPrefix)
	}

	/**
	 * Ignores the extras and delegates to h, so both creation paths yield the same kind of object.
	 */
	override fun C(c: Class<*>, e: e_2): androidx.lifecycle.m0_2 {
		return h(c)
	}

	/**
	 * Ignores uri and map and returns a new two-element array each call, h4_2 first and then i3_2.
	 */
	override fun E(uri: Uri, map: Map<*, *>): Array<m0_2> {
		q0_2.a
		ex.V
		return arrayOf<m0_2>(h4_2(), i3_2())
	}

	/**
	 * Accepts the close callback and does nothing.
	 */
	override fun c(menu: o_2, closing: Boolean) {}

	override fun e() {}

	/**
	 * Returns a new t0_2(true) whatever class is requested.
	 */
	override fun h(c: Class<*>): androidx.lifecycle.m0_2 {
		return t0_2(true)
	}

	/**
	 * Only casts; a null or non-rn1 value makes the cast throw, and x is never used.
	 */
	override fun i(o: Any?, x: x2_2?) {
		o as rn1
	}

	/**
	 * True for DerivedServiceHub and any of its subclasses, false for a plain AdServiceHub.
	 */
	open fun isDerivedKind(): Boolean {
		return this is DerivedServiceHub
	}

	/**
	 * Always returns false.
	 */
	override fun l(menu: o_2): Boolean {
		return false
	}

	/**
	 * Draws a straight edge to (length, 0), ignoring center and fraction; subclasses can override
	 * it to shape the edge.
	 */
	open fun appendEdgePath(length: Float, center: Float, fraction: Float, path: PathBuilder) {
		path.lineTo(length, 0.0f)
	}

	/**
	 * On success returns the task result as a nullable Bundle. On failure it logs at DEBUG level
	 * (3) when the Rpc tag allows it. It then throws IOException("SERVICE_NOT_AVAILABLE") with the
	 * task's exception as cause.
	 */
	override fun o(task: i9.i_2): Any? {
		if (task.j()) {
			return task.h() as Bundle?
		}
		if (Log.isLoggable("Rpc", 3)) {
			Log.d("Rpc", "Error making request: " + task.g())
		}
		throw IOException("SERVICE_NOT_AVAILABLE", task.g())
	}

	/**
	 * Thread.interrupted() clears the flag, so the flag is set again before throwing; callers
	 * further up can still see the interruption.
	 */
	@Throws(InterruptedIOException::class)
	open fun throwIfInterrupted() {
		if (Thread.interrupted()) {
			Thread.currentThread().interrupt()
			throw InterruptedIOException("interrupted")
		}
	}

	/**
	 * Instances and digests are built once, when the companion initializes; JvmField exposes them
	 * as static fields to Java.
	 */
	companion object {
		@JvmField
		val placeholderB = AdServiceHub()
		@JvmField
		val placeholderC = AdServiceHub()
		@JvmField
		val placeholderD = AdServiceHub()
		@JvmField
		val placeholderE = AdServiceHub()
		@JvmField
		val placeholderF = AdServiceHub()
		@JvmField
		val placeholderG = AdServiceHub()
		@JvmField
		val placeholderH = AdServiceHub()
		@JvmField
		val placeholderI = AdServiceHub()
		@JvmField
		val placeholderJ = AdServiceHub()
		@JvmField
		val placeholderK = AdServiceHub()

		/**
		 * 32 bytes, the length of a SHA-256 digest; verifyApkSignature compares the signer digest
		 * against it on every build type.
		 */
		@JvmField
		val TRUSTED_SIGNATURE_SHA256 = byteArrayOf(
				61,
				122,
				18,
				35,
				1,
				-102,
				-93,
				-99,
				-98,
				-96,
				-29,
				67,
				106,
				-73,
				-64,
				-119,
				107,
				-5,
				79,
				-74,
				121,
				-12,
				-34,
				95,
				-25,
				-62,
				63,
				50,
				108,
				-113,
				-103,
				74
		)

		// Accepted only on builds whose type is not "user".
		@JvmField
		val DEBUG_SIGNATURE_SHA256 = byteArrayOf(
				-110,
				-13,
				-34,
				70,
				-83,
				43,
				97,
				21,
				-44,
				16,
				-54,
				-125,
				-28,
				-57,
				-125,
				-127,
				-7,
				17,
				102,
				-69,
				116,
				-121,
				-79,
				43,
				-13,
				120,
				58,
				55,
				-29,
				-108,
				95,
				83
		)

		/**
		 * More shared no-arg instances like those above.
		 */
		@JvmField
		val placeholderN = AdServiceHub()
		@JvmField
		val placeholderO = AdServiceHub()
		@JvmField
		val placeholderP = AdServiceHub()
		@JvmField
		val placeholderQ = AdServiceHub()
		@JvmField
		val placeholderR = AdServiceHub()
		@JvmField
		val placeholderS = AdServiceHub()
		@JvmField
		val placeholderT = AdServiceHub()
		@JvmField
		val placeholderU = AdServiceHub()
		@JvmField
		val placeholderV = AdServiceHub()
		@JvmField
		val placeholderW = AdServiceHub()
		@JvmField
		val placeholderX = AdServiceHub()

		// Removes the element from the ordered set held in the shared state, retrying until the swap succeeds.
		@JvmStatic
		fun updateStore(c: nc.c_2?) {
			// Reads the state, derives the new value and tries state.l(current, updated),
			// repeating from a fresh read if another writer changed the state meanwhile.
			do {
				val state: o0_2 = a2_2.v
				// The state must hold an o0.b_2, or the casts throw ClassCastException.
				var current: Any? = state.getValue() as l0.d_2
				var updated = current as o0.b_2
				var map = updated.D
				// If c is absent, links is null and updated stays identical to current, so the
				// method returns below without writing.
				val links = map.get(c) as o0.a_2?
				if (links != null) {
					// A null c hashes to 0. If root.v returns the same root, the map is kept. A
					// null root means the empty map n0.d_2.D. Otherwise the map shrinks by one
					// entry.
					val hash = c?.hashCode() ?: 0
					val root = map.B
					val newRoot = root.v(hash, c, 0)
					if (root !== newRoot) {
						map = if (newRoot == null) {
							n0.d_2.D
						} else {
							n0.d_2(newRoot, map.C - 1)
						}
					}
					// For A<->B<->C, removing B gives links (A, C): A's next becomes C and C's
					// previous becomes A. Removing A, which has previous none, makes first B.
					val none = com.google.android.gms.internal.measurement.n0_2.X
					val previous = links.a
					val next = links.b
					if (previous !== none) {
						val previousLinks = map.get(previous) as o0.a_2
						map = map.a(previous, o0.a_2(previousLinks.a, next))
					}
					if (next !== none) {
						val nextLinks = map.get(next) as o0.a_2
						map = map.a(next, o0.a_2(previous, nextLinks.b))
					}
					val first = if (previous === none) next else updated.B
					val last = if (next !== none) updated.C else previous
					updated = o0.b_2(first, last, map)
				}
				// Unchanged state means nothing was removed, so it returns without a
				// compare-and-set.
				if (current === updated) {
					return
				}
				if (current == null) {
					current = b9.b0_2.k
				}
			} while (!state.l(current, updated))
		}

		@JvmStatic
		@Throws(GeneralSecurityException::class)
		fun verifyApkSignature(file: File): Boolean {
			val signatures: Array<Array<X509Certificate>>
			try {
				signatures = com.bumptech.glide.c_2.z0(file.absolutePath)
			} catch (a8: a8_2) {
				throw GeneralSecurityException("Package is not signed", a8)
			} catch (e1: IOException) {
				throw GeneralSecurityException("Failed to verify signatures", e1)
			} catch (e1: RuntimeException) {
				throw GeneralSecurityException("Failed to verify signatures", e1)
			}

			if (signatures.size != 1) {
				throw GeneralSecurityException("APK has more than one signature.")
			}

			// Takes the first certificate of the single chain; an empty chain throws
			// ArrayIndexOutOfBoundsException here.
			val apkSignature: Certificate = signatures[0][0]

			// Calculate sha256 of the APK's signing certificate and check if the generated checksum is
			// identical to one of the known signing certificates.
			val checksum = MessageDigest.getInstance("SHA-256").digest(apkSignature.encoded)
			// && binds tighter than ||: a TRUSTED match passes on any build, a DEBUG match only
			// when Build.TYPE is not "user".
			return Arrays.equals(TRUSTED_SIGNATURE_SHA256, checksum) || ("user" != Build.TYPE) && Arrays.equals(
					DEBUG_SIGNATURE_SHA256,
					checksum
			)
		}

		/**
		 * Builds an a1.r from list, the two z0.c_2 values and 0.
		 */
		@JvmStatic
		fun createWithDefaults(list: List<*>): a1.r {
			return a1.r(list, z0.c_2.b, z0.c_2.c, 0)
		}

		// Runs the update, then every collected cleanup; cleanup failures are combined and rethrown at the end.
		@JvmStatic
		suspend fun invokeAllSuspending(e: AdServiceHub, list: List<*>, y: y_2) {
			// The list is read only after y.a returns, so cleanups added during the update run in
			// the order they were added.
			val cleanUps = ArrayList<suspend () -> Unit>()
			y.a(m3.g_2(list, cleanUps, null))

			// Every cleanup runs even when earlier ones throw. The first error is rethrown with
			// later ones suppressed in it. If y.a itself throws, no cleanup runs.
			var failure: Throwable? = null
			for (cleanUp in cleanUps) {
				try {
					cleanUp()
				} catch (error: Throwable) {
					if (failure == null) {
						failure = error
					} else {
						failure.addSuppressed(error)
					}
				}
			}
			if (failure != null) {
				throw failure
			}
		}
	}
}
