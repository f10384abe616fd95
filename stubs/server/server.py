#!/usr/bin/env python3
# Stub REST backend of the salon staff app: a small working replacement of the app's REST backend
# (galaxy-me/*, online-appt/*, the version JSON and the files it names) for local runs and tests,
# bound to 127.0.0.1. Python 3.11 standard library only.
#
# Every answer is computed from data.json and the request. Dates in data.json are day offsets from
# the day the server starts (0 = today, -1 = yesterday). Passwords, profiles, bookings, avatars,
# push registrations and sessions change in memory only, uploads go to a temp dir, and data.json
# is never written.
#
#   python3 server.py [--port N] [--data FILE] [--version-code N] [--build-number N]
import argparse
import html
import json
import mimetypes
import os
import re
import shutil
import signal
import struct
import sys
import tempfile
import threading
import uuid
import zlib
from datetime import date, datetime, timedelta
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

TODAY = date.today()
LOCK = threading.Lock()


class ApiError(Exception):
    def __init__(self, status, message):
        super().__init__(message)
        self.status = status
        self.message = message


# ---------------------------------------------------------------- formatting helpers

def esc(s):
    return html.escape(str(s))


def money(x):
    return ("-$" if x < 0 else "$") + f"{abs(x):,.2f}"


def iso(d, hm="00:00"):
    return f"{d.isoformat()}T{hm}:00"


def mdy(d):
    return d.strftime("%m/%d/%Y")


def hm12(hm):
    return datetime.strptime(hm, "%H:%M").strftime("%I:%M %p")


def add_minutes(hm, minutes):
    t = datetime.strptime(hm, "%H:%M") + timedelta(minutes=minutes)
    return t.strftime("%H:%M")


def hm_obj(hm):
    h, m = map(int, hm.split(":"))
    return {"hours": h, "minutes": m, "nanos": 0, "seconds": 0}


def parse_day(value, default):
    """The app sends days as yyyy-MM-dd (Date.yyyyMMdd()); MM/dd/yyyy and ISO prefixes pass too."""
    s = str(value or "").strip()
    if not s:
        return default
    for fmt, part in (("%Y-%m-%d", s[:10]), ("%m/%d/%Y", s), ("%Y%m%d", s)):
        try:
            return datetime.strptime(part, fmt).date()
        except ValueError:
            pass
    raise ApiError(400, f"Invalid date: {s}")


def parse_stamp(v):
    """BookAppt.dateTimestmp as Gson may send it: epoch millis, ISO, or Gson's default text form."""
    if isinstance(v, (int, float)):
        return datetime.fromtimestamp(v / 1000)
    s = str(v or "").replace("\u202f", " ").replace(",", "").strip()
    for fmt, part in (("%Y-%m-%dT%H:%M:%S", s[:19]), ("%Y-%m-%d %H:%M:%S", s[:19]),
                      ("%b %d %Y %I:%M:%S %p", s)):
        try:
            return datetime.strptime(part, fmt)
        except ValueError:
            pass
    return None


def png(rgb, size=64):
    """A solid-colour PNG, the default avatar of an employee."""
    raw = b"".join(b"\x00" + bytes(rgb) * size for _ in range(size))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def parse_multipart(content_type, body):
    """Returns {field name: (file name, bytes)} of a multipart/form-data body."""
    m = re.search(r'boundary="?([^";]+)"?', content_type or "")
    if not m:
        raise ApiError(400, "Expected a multipart/form-data body")
    parts = {}
    for part in body.split(b"--" + m.group(1).encode())[1:]:
        if part.startswith(b"--"):
            break
        head, _, content = part.lstrip(b"\r\n").partition(b"\r\n\r\n")
        head = head.decode("latin-1")
        name = re.search(r'name="([^"]*)"', head)
        filename = re.search(r'filename="([^"]*)"', head)
        if name:
            parts[name.group(1)] = (filename.group(1) if filename else "",
                                    content[:-2] if content.endswith(b"\r\n") else content)
    return parts


def image_ext(filename, content):
    ext = os.path.splitext(filename)[1].lower()
    if ext in (".png", ".jpg", ".jpeg", ".gif", ".webp"):
        return ext
    return ".png" if content.startswith(b"\x89PNG") else ".jpg"


STYLE = ("<style>table{border-collapse:collapse;width:100%;font-family:Verdana}"
         "th,td{border-bottom:1px solid #ccc;padding:4px}th{text-align:left}"
         "td+td,th+th{text-align:right}tr.total td{font-weight:bold;border-top:2px solid #000}</style>")


def page(title, d1, d2, *parts):
    when = mdy(d1) if d1 == d2 else f"{mdy(d1)} - {mdy(d2)}"
    return (f"<html><head>{STYLE}</head><body><div class=\"text-divider\"><span class=\"item-divider\">"
            f"{esc(title)}</span></div><p>{when}</p>{''.join(parts)}</body></html>")


def table(head, rows, total=None):
    cells = "".join(f"<th>{esc(h)}</th>" for h in head)
    body = "".join("<tr>" + "".join(f"<td>{esc(c)}</td>" for c in r) + "</tr>" for r in rows)
    if total:
        body += "<tr class=\"total\">" + "".join(f"<td>{esc(c)}</td>" for c in total) + "</tr>"
    return f"<table><tr>{cells}</tr>{body}</table>"


# ---------------------------------------------------------------- the backend

class Backend:
    def __init__(self, data, upload_dir, version_code=None, build_number=None):
        self.store = data["store"]
        self.version = dict(data["version"])
        if version_code is not None:
            self.version["versionCode"] = version_code
        if build_number is not None:
            self.version["buildNumber"] = build_number
        self.employees = {e["id"]: dict(e) for e in data["employees"]}
        self.categories = data["serviceCategories"]
        self.services = {s["id"]: dict(s, categoryId=c["id"], categoryName=c["name"])
                         for c in self.categories for s in c["services"]}
        self.customers = {c["id"]: c for c in data["customers"]}
        day = lambda row: dict(row, date=TODAY + timedelta(days=row["day"]))
        self.tickets = [day(t) for t in data["tickets"]]
        self.appts = [day(a) for a in data["appointments"]]
        self.attendances = [day(a) for a in data["attendances"]]
        self.batches = [day(b) for b in data["batches"]]
        self.upload_dir = upload_dir
        self.uploads = 0
        self.avatars = {}   # employee id -> file name in upload_dir
        self.sessions = {}  # token -> {"employeeId", "deviceInfo"}
        self.fcm = {}       # device id -> registration

    # ---- lookups and sums
    def employee(self, emp_id):
        e = self.employees.get(str(emp_id))
        if not e:
            raise ApiError(404, f"Employee {emp_id} not found")
        return e

    def name(self, e):
        return f"{e['firstName']} {e['lastName']}"

    def avatar_url(self, host, e):
        fname = self.avatars.get(e["id"], f"default-{e['id']}.png")
        return f"http://{host}/avatars/{fname}"

    def customer(self, cid):
        return self.customers.get(cid) or {"id": "", "firstName": "Walk-in", "lastName": "",
                                           "email": "", "phone": ""}

    def sign(self, t):
        return {"Sale": 1, "Return": -1}.get(t.get("type", "Sale"), 0)

    def sales(self, t):
        return self.sign(t) * sum(self.services[s]["price"] for s in t["services"])

    def tip(self, t):
        return 0.0 if t.get("payment") == "Cash" else self.sign(t) * t.get("tip", 0)

    def duration(self, service_ids):
        return sum(self.services[s]["duration"] for s in service_ids)

    def commission(self, t):
        return self.sales(t) * self.employees[t["employeeId"]].get("commission", 0)

    def select(self, rows, ids, d1, d2):
        return sorted((r for r in rows if d1 <= r["date"] <= d2 and (ids is None or r["employeeId"] in ids)),
                      key=lambda r: (r["date"], r.get("start") or r.get("time") or r.get("in") or "",
                                     r["employeeId"]))

    def totals(self, ts):
        return (len(ts), sum(map(self.sales, ts)), sum(map(self.tip, ts)), sum(map(self.commission, ts)))

    def group(self, rows, key):
        out = {}
        for r in rows:
            out.setdefault(key(r), []).append(r)
        return out

    def income(self, e):
        ts = self.select(self.tickets, None if e.get("isOwner") else [e["id"]], TODAY - timedelta(days=29), TODAY)
        n, sales, tip, comm = self.totals(ts)
        return round(sales - comm if e.get("isOwner") else comm + tip, 2)

    # ---- who a call is about
    def targets(self, ctx, owner_endpoint):
        """Employee ids a call covers; None = all. Owner endpoints: "", "0", "All" or an owner's own
        id mean everybody, else the id asked. Plain endpoints: the caller, or for an owner caller
        the id asked."""
        asked = str(ctx.body.get("employeeId") or "").strip()
        me = ctx.emp
        if owner_endpoint:
            if asked.lower() in ("", "0", "all") or self.employee(asked).get("isOwner"):
                return None
            return [asked]
        if asked and asked != me["id"]:
            if not me.get("isOwner"):
                raise ApiError(403, "Employees can only act on their own data")
            return [self.employee(asked)["id"]]
        return [me["id"]]

    def range(self, ctx):
        d1 = parse_day(ctx.body.get("dateStart"), TODAY)
        return d1, parse_day(ctx.body.get("dateEnd"), d1)

    # ---- entities
    def employee_info(self, host, e):
        return {"id": e["id"], "firstName": e["firstName"], "lastName": e["lastName"],
                "nickName": e["nickName"], "avatar": self.avatar_url(host, e)}

    def profile(self, host, e):
        s = self.store
        return {"address": dict(e["address"]), "email": e["email"], "firstName": e["firstName"],
                "image": self.avatar_url(host, e), "lastName": e["lastName"], "nickName": e["nickName"],
                "phone": e["phone"], "storeName": s["name"], "storeId": s["id"],
                "startDate": iso(TODAY + timedelta(days=e["startDay"])), "id": e["id"],
                "income": self.income(e), "createdAt": iso(TODAY + timedelta(days=e["startDay"])),
                "createdBy": "system", "updatedAt": e.get("updatedAt"), "updatedBy": e.get("updatedBy"),
                "channels": s["channel"], "vanityUrl": s["vanityUrl"]}

    def appt_entity(self, a):
        e = self.employees[a["employeeId"]]
        c = self.customer(a["customerId"]) if "customer" not in a else a["customer"]
        lines = [s if isinstance(s, dict) else self.services[s] for s in a["services"]]
        minutes = sum(s["duration"] for s in lines)
        tech = {"id": e["id"], "name": self.name(e), "nickName": e["nickName"]}
        return {"apptID": a["id"], "isBlock": False, "blockStart": hm_obj(a["time"]),
                "blockEnd": hm_obj(add_minutes(a["time"], minutes)), "apptDate": iso(a["date"]),
                "customer": {"id": c["id"], "fullName": f"{c['firstName']} {c['lastName']}".strip(),
                             "firstName": c["firstName"], "lastName": c["lastName"], "email": c["email"],
                             "phone": c["phone"], "cellPhone": c["phone"]},
                "employeeID": e["id"], "nickName": e["nickName"], "packageKey": "", "packageID": "",
                "packageName": "", "serviceID": ",".join(s["id"] for s in lines),
                "serviceName": " + ".join(s["name"] for s in lines), "duration": minutes,
                "startTime": hm_obj(a["time"]), "price": round(sum(s["price"] for s in lines), 2),
                "note": a.get("note", ""), "customerNote": "", "foreColor": "#FFFFFF", "backColor": "#4A90D9",
                "apptStatus": a["status"], "categoryName": lines[0].get("categoryName", "") if lines else "",
                "apptConfirmStatus": "Confirmed" if a.get("confirmed") else "Unconfirmed",
                "ticketNumber": 0, "position": 0, "createdTechnician": tech, "updatedTechnician": tech,
                "deletedTechnician": {"id": "", "name": "", "nickName": ""}, "retentionType": "",
                "groupApptColor": "", "isQuickUpdate": False}

    def work_order_html(self, t):
        e = self.employees[t["employeeId"]]
        c = self.customer(t.get("customerId"))
        sign = self.sign(t)
        end = add_minutes(t["start"], self.duration(t["services"]))
        rows = "".join(f"<tr><td class=\"first-col\">{i}</td><td class=\"mid-col\">{esc(self.services[s]['name'])}"
                       f"</td><td class=\"last-col column-right\">{money(sign * self.services[s]['price'])}</td></tr>"
                       for i, s in enumerate(t["services"], 1))
        foot = "".join(f"<tr class=\"{cls}\"><td></td><td>{label}</td><td class=\"column-right\">{value}</td></tr>"
                       for cls, label, value in (("solid", "Subtotal", money(self.sales(t))),
                                                 ("", "Tip", money(self.tip(t))),
                                                 ("solid", "Total", money(self.sales(t) + self.tip(t))),
                                                 ("", "Payment", esc(t.get("payment", "")))))
        kind = "" if t.get("type", "Sale") == "Sale" else f" ({esc(t['type'])})"
        return (f"<html><head><style></style></head><body><div class=\"bill-render-work-order\">"
                f"<div class=\"ticket-name\"><p>#{t['number']}{kind}</p><p>{esc(e['nickName'])}</p></div>"
                f"<p class=\"time\">{mdy(t['date'])} {hm12(t['start'])} - {hm12(end)}</p>"
                f"<p>Customer: {esc(c['firstName'])} {esc(c['lastName'])}</p>"
                f"<table class=\"table-work-order\"><tr class=\"dashed\"><th>#</th><th>Service</th>"
                f"<th class=\"column-right\">Price</th></tr>{rows}{foot}</table></div></body></html>")

    def transactions(self, day):
        out = []
        for t in self.select(self.tickets, None, day, day):
            if t.get("payment", "Cash") == "Cash":
                continue
            sales, tip = abs(self.sales(t)), abs(t.get("tip", 0))
            surcharge = round(sales * self.store.get("cardSurchargeRate", 0), 2)
            out.append({"id": f"TX{t['number']}", "number": len(out) + 1, "referenceID": f"REF{t['number']}",
                        "cardType": t["payment"], "transactionType": t.get("type", "Sale"),
                        "last4": t.get("last4", ""), "amount": round(sales + surcharge + tip, 2), "tip": tip,
                        "subtotal": int(round(sales)), "surcharge": surcharge, "cashDiscount": 0.0,
                        "transDate": iso(day, t["start"]), "businessDate": iso(day), "isAdjustTip": tip > 0,
                        "ticketNum": t["number"], "baseAmount": sales, "tipAmount": tip})
        return out

    def batch_entity(self, b):
        txs = self.transactions(b["date"])
        amount = lambda kind: round(sum(x["amount"] for x in txs if x["transactionType"] == kind), 2)
        stamp = iso(b["date"], b["time"])
        return {"batchDate": iso(b["date"]), "batchTime": stamp, "application": "CardTerminal",
                "batchNumber": b["number"], "businessDate": iso(b["date"]),
                "transactionReports": {"transactionsCount": len(txs), "saleAmount": amount("Sale"),
                                       "returnAmount": amount("Return"), "voidAmount": amount("Void"),
                                       "totalAmount": round(amount("Sale") - amount("Return"), 2)},
                "transactionDailyReports": txs, "createdAt": stamp, "updatedAt": stamp,
                "createdBy": "system", "updatedBy": "system", "id": f"B{b['number']}", "isDeleted": False,
                "channels": self.store["channel"], "uid": []}

    def timesheet(self, ids, d1, d2, host=""):
        rows = []
        for (emp_id, day), att in self.group(self.select(self.attendances, ids, d1, d2),
                                             lambda a: (a["employeeId"], a["date"])).items():
            e = self.employees[emp_id]
            outs = [a["out"] for a in att if a.get("out")]
            rows.append({"id": f"T{emp_id}-{day.isoformat()}", "employeeId": emp_id, "firstName": e["firstName"],
                         "lastName": e["lastName"], "nickName": e["nickName"], "avatar": self.avatar_url(host, e),
                         "businessDate": iso(day), "clockInDt": iso(day, min(a["in"] for a in att)),
                         "clockOutDt": iso(day, max(outs)) if len(outs) == len(att) else None,
                         "isMultiClockIn": len(att) > 1})
        return rows

    def hours(self, att):
        mins = sum((datetime.strptime(a["out"], "%H:%M") - datetime.strptime(a["in"], "%H:%M")).seconds // 60
                   for a in att if a.get("out"))
        return f"{mins // 60}h {mins % 60:02d}m"

    # ---- galaxy-me endpoints
    def authen(self, ctx):
        user = str(ctx.body.get("username") or "").strip().lower()
        e = next((e for e in self.employees.values() if e["username"].lower() == user), None)
        if not e or e["password"] != str(ctx.body.get("password") or ""):
            raise ApiError(401, "Invalid username or password.")
        token = uuid.uuid4().hex
        self.sessions[token] = {"employeeId": e["id"], "deviceInfo": ctx.body.get("deviceInfo")}
        s = self.store
        entity = {"activationCode": "", "deviceId": ctx.headers.get("deviceId", ""), "userName": e["username"],
                  "firstName": e["firstName"], "lastName": e["lastName"], "token": token,
                  "photoURL": self.avatar_url(ctx.host, e), "roles": ["owner" if e.get("isOwner") else "employee"],
                  "posProfile": None, "userId": e["id"],
                  "merchantInfo": {"mid": s["mid"], "corpID": s["corpId"], "storeID": s["id"], "dbaName": s["name"],
                                   "address": s["address"], "city": s["city"], "state": s["state"], "zip": s["zip"],
                                   "channel": s["channel"]},
                  "privileges": [], "fullName": self.name(e)}
        return {"result": True, "errorMsg": "", "data": entity, "employeeId": e["id"], "isOwner": bool(e.get("isOwner"))}

    def home(self, ctx, owner=False):
        ids = self.targets(ctx, owner)
        d1, d2 = self.range(ctx)
        n, sales, tip, _ = self.totals(self.select(self.tickets, ids, d1, d2))
        return ok({"totalSale": round(sales, 2), "nonCashTip": round(tip, 2),
                   "employeeInfo": self.employee_info(ctx.host, ctx.emp)})

    def chart(self, ctx, owner=False):
        ids = self.targets(ctx, owner)
        kind = int(ctx.body.get("chartType", 7))
        if kind == 7:
            days = [TODAY - timedelta(days=i) for i in range(6, -1, -1)]
            spans = [(d, d) for d in days]
        elif kind == 30:
            first, spans = TODAY - timedelta(days=29), []
            while first <= TODAY:
                last = min(first + timedelta(days=6 - first.weekday()), TODAY)
                spans.append((first, last))
                first = last + timedelta(days=1)
        else:
            raise ApiError(400, f"Unsupported chartType {kind}: use 7 or 30")
        points = []
        for d1, d2 in spans:
            n, sales, tip, _ = self.totals(self.select(self.tickets, ids, d1, d2))
            points.append({"saleAmount": round(sales, 2), "nonCashTipAmount": round(tip, 2),
                           "businessDate": iso(d1), "dayOfWeek": d1.strftime("%a"),
                           "weekStartDate": iso(d1) if kind == 30 else None,
                           "weekEndDate": iso(d2) if kind == 30 else None})
        return ok(points)

    def appointments(self, ctx, owner=False):
        ids = self.targets(ctx, owner)
        day = parse_day(ctx.body.get("dateStart"), TODAY)
        return ok([self.appt_entity(a) for a in self.select(self.appts, ids, day, day)])

    def work_orders(self, ctx, owner=False):
        ids = self.targets(ctx, owner)
        d1, d2 = self.range(ctx)
        rows = []
        for t in self.select(self.tickets, ids, d1, d2):
            rows.append({"nickName": self.employees[t["employeeId"]]["nickName"], "ticketNumber": t["number"],
                         "detail": self.work_order_html(t), "ticketDate": iso(t["date"], t["start"]),
                         "serviceStartTime": iso(t["date"], t["start"]),
                         "serviceEndTime": iso(t["date"], add_minutes(t["start"], self.duration(t["services"])))})
        return ok(rows, statusCode=200)

    def payroll(self, ctx, owner=False):
        ids = self.targets(ctx, owner)
        d1, d2 = self.range(ctx)
        ts = self.select(self.tickets, ids, d1, d2)
        if not ts:
            return ok("")
        head = ["Technician" if ids is None else "Date", "Tickets", "Sales", "Commission", "Tips", "Pay"]
        row = lambda k, g: [k, g[0], money(g[1]), money(g[3]), money(g[2]), money(g[3] + g[2])]
        groups = self.group(ts, lambda t: self.name(self.employees[t["employeeId"]]) if ids is None else t["date"])
        rows = [row(k if ids is None else mdy(k), self.totals(g)) for k, g in sorted(groups.items())]
        total = self.totals(ts)
        if ids is None:
            return ok(page("Owner Payroll", d1, d2, table(head, rows, row("Total", total)),
                           f"<p>Store share (sales less commission): {money(total[1] - total[3])}</p>"))
        e = self.employees[ids[0]]
        rate = int(round(e.get("commission", 0) * 100))
        return ok(page(f"Payroll - {self.name(e)} ({rate}% commission)", d1, d2,
                       table(head, rows, row("Total", total))))

    def close_out(self, ctx):
        ids = self.targets(ctx, False)
        d1, d2 = self.range(ctx)
        ts = self.select(self.tickets, ids, d1, d2)
        if not ts:
            return ok("")
        rows = [[f"#{t['number']}", f"{mdy(t['date'])} {hm12(t['start'])}", t.get("payment", ""),
                 money(self.sales(t)), money(self.tip(t))] for t in ts]
        n, sales, tip, comm = self.totals(ts)
        by_pay = self.group(ts, lambda t: "Cash" if t.get("payment") == "Cash" else "Card")
        pays = [[k, len(g), money(sum(map(self.sales, g))), money(sum(map(self.tip, g)))]
                for k, g in sorted(by_pay.items())]
        return ok(page(f"Close Out - {self.name(self.employees[ids[0]])}", d1, d2,
                       table(["Ticket", "Time", "Payment", "Sales", "Tip"], rows,
                             [f"{n} tickets", "", "", money(sales), money(tip)]),
                       "<p></p>", table(["Payment", "Tickets", "Sales", "Tips"], pays),
                       f"<p>Commission: {money(comm)} &nbsp; Pay: {money(comm + tip)}</p>"))

    def employee_summary(self, ctx):
        ids = self.targets(ctx, True)
        d1, d2 = self.range(ctx)
        ts = self.select(self.tickets, ids, d1, d2)
        att = self.select(self.attendances, ids, d1, d2)
        if not ts and not att:
            return ok("")
        if ids is None:
            t_by, a_by = self.group(ts, lambda t: t["employeeId"]), self.group(att, lambda a: a["employeeId"])
            rows, keys = [], sorted(set(t_by) | set(a_by), key=lambda i: self.name(self.employees[i]))
            for emp_id in keys:
                n, sales, tip, _ = self.totals(t_by.get(emp_id, []))
                rows.append([self.name(self.employees[emp_id]), n, money(sales), money(tip),
                             self.hours(a_by.get(emp_id, []))])
            n, sales, tip, _ = self.totals(ts)
            return ok(page("Technician Summary", d1, d2, table(["Technician", "Tickets", "Sales", "Tips", "Hours"],
                                                               rows, ["Total", n, money(sales), money(tip), self.hours(att)])))
        t_by, a_by = self.group(ts, lambda t: t["date"]), self.group(att, lambda a: a["date"])
        rows = []
        for day in sorted(set(t_by) | set(a_by)):
            sheet = self.timesheet(ids, day, day)
            n, sales, tip, _ = self.totals(t_by.get(day, []))
            clock_in = hm12(sheet[0]["clockInDt"][11:16]) if sheet else ""
            clock_out = hm12(sheet[0]["clockOutDt"][11:16]) if sheet and sheet[0]["clockOutDt"] else ""
            rows.append([mdy(day), clock_in, clock_out, n, money(sales), money(tip)])
        n, sales, tip, _ = self.totals(ts)
        return ok(page(f"Summary - {self.name(self.employees[ids[0]])}", d1, d2,
                       table(["Date", "Clock In", "Clock Out", "Tickets", "Sales", "Tips"], rows,
                             ["Total", "", "", n, money(sales), money(tip)]),
                       f"<p>Hours worked: {self.hours(att)}</p>"))

    def sales_summary(self, ctx):
        ids = self.targets(ctx, True)
        d1, d2 = self.range(ctx)
        ts = self.select(self.tickets, ids, d1, d2)
        if not ts:
            return ok("")
        card = lambda g: money(sum(self.sales(t) for t in g if t.get("payment") != "Cash"))
        cash = lambda g: money(sum(self.sales(t) for t in g if t.get("payment") == "Cash"))
        rows = [[mdy(d), len(g), money(sum(map(self.sales, g))), card(g), cash(g), money(sum(map(self.tip, g)))]
                for d, g in sorted(self.group(ts, lambda t: t["date"]).items())]
        n, sales, tip, _ = self.totals(ts)
        cats = {}
        for t in ts:
            for s in t["services"]:
                c = cats.setdefault(self.services[s]["categoryName"], [0, 0.0])
                c[0] += self.sign(t)
                c[1] += self.sign(t) * self.services[s]["price"]
        return ok(page("Sales Summary", d1, d2,
                       table(["Date", "Tickets", "Sales", "Card", "Cash", "Tips"], rows,
                             ["Total", n, money(sales), card(ts), cash(ts), money(tip)]),
                       "<p></p>", table(["Category", "Services", "Amount"],
                                        [[k, v[0], money(v[1])] for k, v in sorted(cats.items())])))

    def attendances_close_out(self, ctx):
        ids = self.targets(ctx, True)
        d1, d2 = self.range(ctx)
        return ok(self.timesheet(ids, d1, d2, ctx.host))

    def batch_history(self, ctx):
        q = ctx.query
        d1 = parse_day(q.get("dateStart"), TODAY - timedelta(days=3650))
        d2 = parse_day(q.get("dateEnd"), TODAY)
        chosen = [b for b in self.batches if d1 <= b["date"] <= d2]
        return ok([self.batch_entity(b) for b in sorted(chosen, key=lambda b: (b["date"], b["time"]), reverse=True)])

    def employees_lookup(self, ctx):
        return ok([dict(self.employee_info(ctx.host, e), image=self.avatar_url(ctx.host, e),
                        isUnassigned=bool(e.get("isUnassigned")))
                   for e in self.employees.values() if e.get("technician")])

    def profile_get(self, ctx):
        return ok(self.profile(ctx.host, self.employee(self.targets(ctx, False)[0])))

    def save_profile(self, ctx):
        e = self.employee(self.targets(ctx, False)[0])
        b = ctx.body
        full = str(b.get("fullName") or "").strip()
        if not full:
            raise ApiError(400, "Please Enter Full Name!")
        first, _, last = full.partition(" ")
        email = str(b.get("email") or "").strip()
        if email and not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
            raise ApiError(400, "Please Enter a valid email!")
        e.update(firstName=first, lastName=last.strip(), email=email,
                 phone=re.sub(r"\D", "", str(b.get("phone") or "")),
                 updatedAt=datetime.now().strftime("%Y-%m-%dT%H:%M:%S"), updatedBy=ctx.emp["username"])
        if isinstance(b.get("address"), dict):
            e["address"] = {k: str(b["address"].get(k) or "") for k in ("address", "unitNumber", "city", "state", "zip")}
        return ok(self.profile(ctx.host, e))

    def reset_password(self, ctx):
        e = self.employee(self.targets(ctx, False)[0])
        new = str(ctx.body.get("newPassword") or "")
        if not new:
            raise ApiError(400, "Please Enter New Password")
        e["password"] = new
        return ok("Password changed")

    def logout(self, ctx):
        self.sessions.pop(ctx.token, None)
        return ok("Logged out")

    def register_fcm(self, ctx):
        device, token = str(ctx.body.get("deviceId") or ""), str(ctx.body.get("deviceToken") or "")
        if not device or not token:
            raise ApiError(400, "deviceId and deviceToken are required")
        self.fcm[device] = {"deviceId": device, "deviceToken": token, "platform": ctx.body.get("platform", ""),
                            "employeeId": ctx.emp["id"], "registeredAt": datetime.now().strftime("%Y-%m-%dT%H:%M:%S")}
        return ok("Registered")

    def save_upload(self, ctx, prefix):
        name, content = ctx.files.get("file", ("", b""))
        if not content:
            raise ApiError(400, "No file in form field \"file\"")
        self.uploads += 1
        fname = f"{prefix}-{self.uploads}{image_ext(name, content)}"
        with open(os.path.join(self.upload_dir, fname), "wb") as f:
            f.write(content)
        return fname

    def upload_avatar(self, ctx, emp_id):
        ctx.body = {"employeeId": emp_id}  # the id comes in the path; the same access rule applies
        e = self.employee(self.targets(ctx, False)[0])
        self.avatars[e["id"]] = self.save_upload(ctx, f"avatar-{e['id']}")
        return ok(self.avatar_url(ctx.host, e))

    def upload_logo(self, ctx, channel):
        return ok(f"http://{ctx.host}/uploads/{self.save_upload(ctx, re.sub(r'[^A-Za-z0-9_-]', '_', channel))}")

    # ---- online-appt endpoints (no login needed)
    def appt_services(self, ctx):
        cats = [{"id": c["id"], "name": c["name"],
                 "services": [{"id": s["id"], "name": s["name"], "duration": s["duration"], "price": s["price"],
                               "categoryId": c["id"]} for s in c["services"]]} for c in self.categories]
        return ok({"id": self.store["id"], "name": self.store["name"], "serviceCategories": cats})

    def customer_list(self, ctx):
        word = str(ctx.query.get("keyword") or "").lower()
        rows = [{"id": c["id"], "name": f"{c['firstName']} {c['lastName']}", "firstName": c["firstName"],
                 "lastName": c["lastName"], "phoneNumber": c["phone"], "avartar": ""}
                for c in self.customers.values()]
        return ok([r for r in rows if word in r["name"].lower() or word in r["phoneNumber"]])

    def book_appt(self, ctx):
        b = ctx.body
        items = b.get("items") or []
        if not items or not all(isinstance(i, dict) and i.get("service") for i in items):
            raise ApiError(400, "Please add at least one service to the appointment.")
        stamp = parse_stamp(b.get("dateTimestmp"))
        techs = [str((i.get("technician") or {}).get("id") or "") for i in items]
        emp_id = str(b.get("employeeId") or next((t for t in techs if t), "") or (ctx.emp or {}).get("id", ""))
        if not emp_id:
            raise ApiError(400, "employeeId is required")
        e = self.employee(emp_id)
        day = parse_day(b.get("date"), stamp.date() if stamp else TODAY)
        time = str(b.get("time") or (stamp.strftime("%H:%M") if stamp else "09:00"))
        if not re.fullmatch(r"\d{1,2}:\d{2}", time):
            raise ApiError(400, f"Invalid time: {time}")
        lines = []
        for i in items:
            s, known = i["service"], self.services.get(str(i["service"].get("id") or ""), {})
            lines.append({"id": str(s.get("id") or known.get("id", "")), "name": s.get("name") or known.get("name", ""),
                          "duration": int(s.get("duration") or known.get("duration", 10)),
                          "price": float(s.get("price") or known.get("price", 0.0)),
                          "categoryName": known.get("categoryName", "")})
        c = b.get("customer") or {}
        cust = self.customers.get(str(c.get("id") or "")) or {
            "id": str(c.get("id") or ""), "firstName": c.get("firstName") or c.get("name") or "Walk-in",
            "lastName": c.get("lastName") or "", "email": "", "phone": c.get("phoneNumber") or ""}
        appt = {"id": f"A{len(self.appts) + 1}-{uuid.uuid4().hex[:6]}", "employeeId": e["id"], "date": day,
                "time": f"{int(time[:-3]):02d}{time[-3:]}", "status": "New", "customerId": cust["id"],
                "customer": cust, "services": lines, "note": str(b.get("note") or ""),
                "confirmed": bool(b.get("isConfirmOnline"))}
        self.appts.append(appt)
        return ok(appt["id"])

    # ---- files and debug
    def version_json(self, ctx):
        v = dict(self.version)
        if v["fileUrl"].startswith("/"):
            v["fileUrl"] = f"http://{ctx.host}{v['fileUrl']}"
        return v

    def fcm_list(self, ctx):
        return ok(list(self.fcm.values()))

    def file(self, path):
        """(content type, bytes) of a file this server serves, or None."""
        if path.startswith("avatars/default-") and path.endswith(".png"):
            emp_id = path[len("avatars/default-"):-4]
            if emp_id in self.employees:
                i = list(self.employees).index(emp_id)
                palette = [(233, 30, 99), (33, 150, 243), (76, 175, 80), (255, 152, 0), (156, 39, 176), (0, 150, 136)]
                return "image/png", png(palette[i % len(palette)])
        elif path.startswith(("avatars/", "uploads/")):
            full = os.path.join(self.upload_dir, os.path.basename(path))
            if os.path.isfile(full):
                with open(full, "rb") as f:
                    return mimetypes.guess_type(full)[0] or "application/octet-stream", f.read()
        elif "/" + path == self.version["fileUrl"]:
            return ("application/vnd.android.package-archive",
                    f"placeholder package of {self.version['name']} {self.version['version']}\n".encode())
        return None


def ok(data, **extra):
    return dict({"result": True, "errorMsg": "", "data": data}, **extra)


# (method, path) -> (handler name, access): "open", "auth" (live session) or "owner" (owner session)
ROUTES = {
    ("POST", "galaxy-me/authen"): ("authen", "open"),
    ("POST", "galaxy-me/home"): ("home", "auth"),
    ("POST", "galaxy-me/home-owner"): ("home", "owner"),
    ("POST", "galaxy-me/appointment"): ("appointments", "auth"),
    ("POST", "galaxy-me/appointment-owner"): ("appointments", "owner"),
    ("POST", "galaxy-me/get-work-orders"): ("work_orders", "auth"),
    ("POST", "galaxy-me/work-orders-owner"): ("work_orders", "owner"),
    ("POST", "galaxy-me/payroll"): ("payroll", "auth"),
    ("POST", "galaxy-me/payroll-owner"): ("payroll", "owner"),
    ("POST", "galaxy-me/sales-summary"): ("sales_summary", "owner"),
    ("POST", "galaxy-me/employee-summary"): ("employee_summary", "owner"),
    ("POST", "galaxy-me/view-chart"): ("chart", "auth"),
    ("POST", "galaxy-me/view-chart-owner"): ("chart", "owner"),
    ("POST", "galaxy-me/close-out"): ("close_out", "auth"),
    ("POST", "galaxy-me/logout"): ("logout", "auth"),
    ("POST", "galaxy-me/register-fcm"): ("register_fcm", "auth"),
    ("POST", "galaxy-me/profile"): ("profile_get", "auth"),
    ("GET", "galaxy-me/batch-history-owner"): ("batch_history", "owner"),
    ("POST", "galaxy-me/reset-password"): ("reset_password", "auth"),
    ("POST", "galaxy-me/attendances-close-out"): ("attendances_close_out", "owner"),
    ("GET", "galaxy-me/employees-lookup"): ("employees_lookup", "auth"),
    ("POST", "galaxy-me/save-profile"): ("save_profile", "auth"),
    ("POST", "galaxy-me/upload-avatar/"): ("upload_avatar", "auth"),
    ("POST", "FileUpload/UploadLogo/"): ("upload_logo", "open"),
    ("GET", "online-appt/get-appt-services"): ("appt_services", "open"),
    ("GET", "online-appt/customer"): ("customer_list", "open"),
    ("POST", "online-appt/book-appt"): ("book_appt", "open"),
    ("GET", "debug/fcm"): ("fcm_list", "open"),
}
OWNER_VARIANT = {"home", "appointments", "work_orders", "payroll", "chart"}


class Ctx:
    pass


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    backend = None

    def do_GET(self):
        self.dispatch("GET")

    def do_POST(self):
        self.dispatch("POST")

    def reply(self, status, body, ctype="application/json; charset=utf-8", reason=None):
        if not isinstance(body, bytes):
            body = json.dumps(body).encode()
        self.send_response(status, reason)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def dispatch(self, method):
        url = urlsplit(self.path)
        path = unquote(url.path).strip("/")
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        try:
            with LOCK:
                result = self.route(method, path, url, raw)
            if isinstance(result, tuple):  # a served file: (bytes, content type)
                self.reply(200, *result)
            else:
                self.reply(200, result)
        except ApiError as e:
            reason = re.sub(r"[^\x20-\x7e]", " ", e.message)
            self.reply(e.status, {"result": False, "errorMsg": e.message, "message": e.message,
                                  "statusCode": e.status, "data": None}, reason=reason)
        except Exception as e:  # a fault of this stub: answer 500 with the cause rather than hang up
            self.reply(500, {"result": False, "errorMsg": f"Server error: {e}", "statusCode": 500, "data": None})

    def route(self, method, path, url, raw):
        b = self.backend
        if method == "GET":
            found = b.file(path)
            if found:
                return found[1], found[0]
            if re.fullmatch(r"download/app_version[\w-]*\.json", path):
                return b.version_json(self.context(url, raw))
        arg = None
        key = (method, path)
        if key not in ROUTES:
            for (m, p) in ROUTES:
                if m == method and p.endswith("/") and path.startswith(p) and len(path) > len(p):
                    key, arg = (m, p), path[len(p):]
        if key not in ROUTES:
            if any(p == path for _, p in ROUTES):
                raise ApiError(405, f"{method} not allowed on /{path}")
            raise ApiError(404, f"Not found: /{path}")
        name, access = ROUTES[key]
        ctx = self.context(url, raw)
        if access != "open" and not ctx.emp:
            raise ApiError(401, "Your session has expired. Please log in again." if ctx.token
                           else "Unauthorized: please log in.")
        if access == "owner" and not ctx.emp.get("isOwner"):
            raise ApiError(403, "Only the owner can see this report.")
        handler = getattr(b, name)
        if arg is not None:
            return handler(ctx, arg)
        if name in OWNER_VARIANT:
            return handler(ctx, access == "owner")
        return handler(ctx)

    def context(self, url, raw):
        ctx = Ctx()
        ctx.host = self.headers.get("Host") or f"127.0.0.1:{self.server.server_port}"
        ctx.headers = self.headers
        ctx.query = {k: v[0] for k, v in parse_qs(url.query).items()}
        ctx.body, ctx.files = {}, {}
        ctype = self.headers.get("Content-Type") or ""
        if ctype.startswith("multipart/"):
            ctx.files = parse_multipart(ctype, raw)
        elif raw.strip():
            try:
                ctx.body = json.loads(raw)
            except ValueError:
                raise ApiError(400, "Request body is not valid JSON")
            if not isinstance(ctx.body, dict):
                raise ApiError(400, "Request body must be a JSON object")
        auth = self.headers.get("Authorization") or ""
        ctx.token = auth[7:].strip() if auth.lower().startswith("bearer ") else ""
        session = self.backend.sessions.get(ctx.token)
        ctx.emp = self.backend.employees.get(session["employeeId"]) if session else None
        return ctx


def main():
    ap = argparse.ArgumentParser(description="Stub REST backend of the salon staff app (127.0.0.1 only)")
    ap.add_argument("--port", type=int, default=0, help="port to bind; 0 picks a free one")
    ap.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"))
    ap.add_argument("--version-code", type=int, help="versionCode the version JSON announces")
    ap.add_argument("--build-number", type=int, help="buildNumber the version JSON announces")
    args = ap.parse_args()
    with open(args.data, encoding="utf-8") as f:
        data = json.load(f)
    upload_dir = tempfile.mkdtemp(prefix="salon-stub-")
    Handler.backend = Backend(data, upload_dir, args.version_code, args.build_number)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.daemon_threads = True
    signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
    print(f"listening http://127.0.0.1:{server.server_port}/", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()
        shutil.rmtree(upload_dir, ignore_errors=True)


if __name__ == "__main__":
    main()
