#!/usr/bin/env python3
# Stand-in for the com.cysatix app's backend, which can't be had. It does the real work
# (OTP sign-in, bearer-token sessions, per-student enrolment, exam scoring, study-centre
# verification, feedback) on the content in data.json, keeping all state in memory.
# Standard library only. Run: python3 server.py [--port 8765]
import argparse
import json
import os
import re
import secrets
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
MEDIA_DIR = os.path.join(HERE, "media")
MEDIA_TYPES = {".png": "image/png", ".mp4": "video/mp4", ".mp3": "audio/mpeg",
               ".wav": "audio/wav", ".pdf": "application/pdf"}

with open(os.path.join(HERE, "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)

LOCK = threading.Lock()
STUDENTS = {s["stud_id"]: dict(s) for s in DATA["students"]}  # stud_id -> student (mutable copy)
OTPS = {}       # otp_ref -> {"stud_id", "code"}
TOKENS = {}     # token -> stud_id
FEEDBACK = []   # {"stud_id", "message"}
BASE_URL = ""   # set at start from the address actually bound


class ApiError(Exception):
    def __init__(self, code, message):
        super().__init__(message)
        self.code, self.message = code, message


def url(path):
    """Media paths in the data file are relative ("/media/x.png"); replies carry absolute URLs."""
    return BASE_URL + path if path and path.startswith("/") else path


def pick(item, keys, media=()):
    """Copy the given keys of a data record, turning the media ones into absolute URLs."""
    return {k: url(item.get(k)) if k in media else item.get(k) for k in keys}


def text(body, key):
    value = body.get(key)
    return "" if value is None else str(value).strip()


def send_otp(ref, stud_id):
    code = f"{secrets.randbelow(10000):04d}"
    OTPS[ref] = {"stud_id": stud_id, "code": code}
    s = STUDENTS[stud_id]
    print(f"SMS to +{s['phone_code']}{s['mobile']}: your OTP is {code} (ref {ref})", flush=True)


def subject_row(s):
    count = sum(1 for c in DATA["chapters"] if c["subject_id"] == s["subject_id"])
    return {"subject_id": s["subject_id"], "subject_name": s["subject_name"],
            "chapters_count": count, "thumbnail": url(s["thumbnail"])}


def find_exam(body):
    exam_id = text(body, "exam_id")
    for e in DATA["exams"]:
        if e["exam_id"] == exam_id:
            return e
    raise ApiError(404, "Exam not found")


# ---- auth (no token needed) ----

def countries(body, student):
    keys = ("id", "name", "flag", "phone_code")
    return "Countries", [pick(c, keys, media=("flag",)) for c in DATA["countries"]]


def sign_in(body, student):
    mobile, code = text(body, "mobile"), text(body, "phone_code").lstrip("+")
    if not re.fullmatch(r"\d{6,15}", mobile):
        raise ApiError(400, "Enter a valid mobile number")
    if code not in {c["phone_code"] for c in DATA["countries"]}:
        raise ApiError(400, "Choose a valid country code")
    with LOCK:
        found = [s for s in STUDENTS.values() if s["phone_code"] == code and s["mobile"] == mobile]
        if found:
            stud_id = found[0]["stud_id"]
        else:
            stud_id = str(max(int(i) for i in STUDENTS) + 1 if STUDENTS else 1)
            STUDENTS[stud_id] = {"stud_id": stud_id, "name": f"Student {mobile}", "phone_code": code,
                                 "mobile": mobile, "email": "",
                                 "subjects": list(DATA["new_student_subjects"]),
                                 "verified_franchise_id": "0"}
        ref = secrets.token_hex(8)
        send_otp(ref, stud_id)
    return "OTP sent", {"otp_ref": ref}


def verify_otp(body, student):
    ref, otp = text(body, "otp_ref"), text(body, "otp")
    with LOCK:
        entry = OTPS.get(ref)
        if entry is None or not otp or not secrets.compare_digest(otp, entry["code"]):
            raise ApiError(400, "Invalid OTP")
        del OTPS[ref]
        token = secrets.token_urlsafe(24)
        TOKENS[token] = entry["stud_id"]
    return "Signed in", {"token": token, "stud_id": entry["stud_id"]}


def resend_otp(body, student):
    ref = text(body, "otp_ref")
    with LOCK:
        if ref not in OTPS:
            raise ApiError(400, "This OTP request has expired, please sign in again")
        send_otp(ref, OTPS[ref]["stud_id"])
    return "OTP sent again", {"otp_ref": ref}


# ---- student (bearer token needed; the student is always the token's) ----

def demo_classes(body, student):
    demo = DATA["demo_classes"]
    keys = ("id", "title", "image", "video_link")
    return demo["message"], [pick(d, keys, media=("image", "video_link")) for d in demo["classes"]]


def home_banner(body, student):
    return "Banners", {"image_banners": [pick(b, ("banner", "link"), media=("banner",))
                                         for b in DATA["banners"]]}


def news(body, student):
    keys = ("id", "heading", "news", "images")
    return "News", [pick(n, keys, media=("images",)) for n in DATA["news"]]


def profile(body, student):
    return "Profile", pick(student, ("stud_id", "name", "phone_code", "mobile", "email"))


def subjects(body, student):
    return "Subjects", [subject_row(s) for s in DATA["subjects"]]


def my_subjects(body, student):
    mine = set(student["subjects"])
    return "My subjects", [subject_row(s) for s in DATA["subjects"] if s["subject_id"] in mine]


def chapters(body, student):
    sub_id = text(body, "sub_id")
    return "Chapters", [pick(c, ("chapter_id", "chapter_name"))
                        for c in DATA["chapters"] if c["subject_id"] == sub_id]


def topics(body, student):
    chapter_id, keys = text(body, "chapter_id"), ("id", "title", "description", "thumbnail", "video")
    return "Topics", [pick(t, keys, media=("thumbnail", "video"))
                      for t in DATA["topics"] if t["chapter_id"] == chapter_id]


def materials(body, student):
    chapter_id = text(body, "chapter_id")
    return "Materials", [pick(m, ("id", "title", "file"), media=("file",))
                         for m in DATA["materials"] if m["chapter_id"] == chapter_id]


def audio_topics(body, student):
    sub_id = text(body, "sub_id")
    return "Audio topics", [pick(a, ("id", "title", "audio"), media=("audio",))
                            for a in DATA["audio_topics"] if a["subject_id"] == sub_id]


def exams(body, student):
    names = {s["subject_id"]: s["subject_name"] for s in DATA["subjects"]}
    return "Exams", [{"exam_id": e["exam_id"], "name": e["name"],
                      "subject_name": names.get(e["subject_id"], ""),
                      "thumbnail": url(e["thumbnail"])} for e in DATA["exams"]]


def exam_questions(body, student):
    exam = find_exam(body)
    questions = [{"question_id": q["question_id"], "question": q["question"],
                  "options": [pick(o, ("option_id", "option")) for o in q["options"]]}
                 for q in exam["questions"]]  # the answer key stays here
    return "Exam questions", {"exam_id": exam["exam_id"], "name": exam["name"], "questions": questions}


def exam_submit(body, student):
    exam = find_exam(body)
    answers = body.get("answers") or []
    if not isinstance(answers, list) or not all(isinstance(a, dict) for a in answers):
        raise ApiError(400, "answers must be a list of {question_id, option_id}")
    chosen = {text(a, "question_id"): text(a, "option_id") for a in answers}
    total = len(exam["questions"])
    right = sum(1 for q in exam["questions"] if chosen.get(q["question_id"]) == q["answer"])
    passed = right * 100 >= exam["pass_percent"] * total
    msgs = DATA["exam_messages"]
    return "Exam submitted", {"result": "Pass" if passed else "Fail",
                              "message": msgs["pass"] if passed else msgs["fail"],
                              "score_text": f"{right}/{total}"}


def study_centers(body, student):
    keys = ("id", "name", "registration", "authorised_persons", "documents",
            "state", "district", "address", "mobile", "email")
    return "Study centres", {"franchises": [pick(f, keys) for f in DATA["franchises"]],
                             "verified_franchise_id": student["verified_franchise_id"]}


def verify_study_center(body, student):
    fid = text(body, "franchise_id")
    if fid not in {f["id"] for f in DATA["franchises"]}:
        raise ApiError(404, "Study centre not found")
    with LOCK:
        student["verified_franchise_id"] = fid
    return "Study centre verified", None


def feedback(body, student):
    message = text(body, "message")
    if not message:
        raise ApiError(400, "Please enter a message")
    with LOCK:
        FEEDBACK.append({"stud_id": student["stud_id"], "message": message})
    print(f"Feedback from student {student['stud_id']}: {message!r}", flush=True)
    return "Thanks for your feedback", None


PUBLIC = {("GET", "countries"): countries, ("POST", "auth/sign-in"): sign_in,
          ("POST", "auth/verify-otp"): verify_otp, ("POST", "auth/resend-otp"): resend_otp}
STUDENT = {"demo-classes": demo_classes, "home-banner": home_banner, "news": news,
           "profile": profile, "subjects": subjects, "my-subjects": my_subjects,
           "chapters": chapters, "topics": topics, "materials": materials,
           "audio-topics": audio_topics, "exams": exams, "exam-questions": exam_questions,
           "exam-submit": exam_submit, "study-centers": study_centers,
           "verify-study-center": verify_study_center, "feedback": feedback}


class Handler(BaseHTTPRequestHandler):
    server_version = "CysatixStandIn/1.0"

    def log_message(self, fmt, *args):
        pass  # replaced by the one-line log in send()

    def send(self, code, payload, ctype="application/json; charset=utf-8"):
        raw = payload if isinstance(payload, bytes) else json.dumps(payload).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(raw)
        print(f"{self.command} {self.path} -> {code}", flush=True)

    def do_GET(self):
        if self.path.startswith("/media/"):
            return self.media(self.path[len("/media/"):].split("?")[0])
        self.api()

    do_HEAD = do_GET

    def do_POST(self):
        self.api()

    def media(self, name):
        path = os.path.join(MEDIA_DIR, name)
        ctype = MEDIA_TYPES.get(os.path.splitext(name)[1].lower())
        if "/" in name or name.startswith(".") or not ctype or not os.path.isfile(path):
            return self.send(404, {"status": False, "message": "File not found"})
        with open(path, "rb") as f:
            self.send(200, f.read(), ctype)

    def api(self):
        try:
            route = self.path.split("?")[0]
            if not route.startswith("/api/"):
                raise ApiError(404, "Not found")
            route = route[len("/api/"):]
            student, name = None, route[len("student/"):]
            if route.startswith("student/") and name in STUDENT and self.command == "POST":
                handler = STUDENT[name]
                auth = self.headers.get("Authorization", "")
                token = auth[len("Bearer "):].strip() if auth.startswith("Bearer ") else ""
                stud_id = TOKENS.get(token)
                if stud_id is None:
                    raise ApiError(401, "Session expired, please sign in again")
                student = STUDENTS[stud_id]
            elif (self.command, route) in PUBLIC:
                handler = PUBLIC[(self.command, route)]
            else:
                raise ApiError(404, f"No such endpoint: {self.command} /api/{route}")
            body = self.read_body()
            message, data = handler(body, student)
            reply = {"status": True, "message": message}
            if data is not None:
                reply["data"] = data
            self.send(200, reply)
        except ApiError as e:
            self.send(e.code, {"status": False, "message": e.message})
        except Exception as e:  # keep the reply JSON even when something breaks
            print(f"error: {e!r}", flush=True)
            self.send(500, {"status": False, "message": "Server error, please try again"})

    def read_body(self):
        if self.command != "POST":
            return {}
        try:
            length = int(self.headers.get("Content-Length") or 0)
            body = json.loads(self.rfile.read(length) if length > 0 else b"{}")
        except ValueError:
            raise ApiError(400, "The request body is not valid JSON")
        if not isinstance(body, dict):
            raise ApiError(400, "The request body must be a JSON object")
        return body


def main():
    global BASE_URL
    parser = argparse.ArgumentParser(description="Stand-in backend for the Cysatix app")
    parser.add_argument("--port", type=int, default=8765)
    args = parser.parse_args()
    httpd = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    host, port = httpd.server_address[:2]
    BASE_URL = f"http://{host}:{port}"
    print(f"Cysatix stand-in backend on {BASE_URL}/api/ (media at {BASE_URL}/media/)", flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
